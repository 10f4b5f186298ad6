// Stand-in for media3's MediaItem.RequestMetadata: d is EMPTY.
package unnamed;

public final class wf1 {
    public static final wf1 d = new wf1();
}
