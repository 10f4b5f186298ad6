// Stand-in for media3's MediaItem.RequestMetadata.
package unnamed;

public final class RequestMetadata {
    public static final RequestMetadata EMPTY = new RequestMetadata();
}
