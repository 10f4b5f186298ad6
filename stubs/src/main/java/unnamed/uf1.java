// Stand-in for media3's MediaItem.LiveConfiguration.
package unnamed;

public final class uf1 {
    public final long targetOffsetMs;

    public uf1(tf1 builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
    }
}
