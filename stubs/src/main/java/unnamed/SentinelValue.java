// Stand-in for Compose's Composer.Empty marker type under another name.
package unnamed;

public final class SentinelValue extends EmptyMarker {
    @Override
    public String toString() {
        return "Empty";
    }
}
