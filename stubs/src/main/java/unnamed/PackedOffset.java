// Stand-in for Compose UI's boxed IntOffset/Offset.
package unnamed;

public class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }
}
