// Stand-in for Compose UI's boxed TransformOrigin.
package unnamed;

public final class PackedOrigin {
    public final long packed;

    public PackedOrigin(long packed) {
        this.packed = packed;
    }
}
