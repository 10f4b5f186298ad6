// Stand-in for Compose UI's boxed IntSize (width high, height low).
package unnamed;

public final class PackedSize {
    public final long packed;
    public final long packedValue;

    public PackedSize(long packed) {
        this.packed = packed;
        this.packedValue = packed;
    }

    public static boolean same(long a, long b) {
        return a == b;
    }
}
