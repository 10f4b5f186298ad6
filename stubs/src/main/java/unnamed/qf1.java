// Stand-in for media3's MediaItem.ClippingProperties.
package unnamed;

public final class qf1 {
    public final long startPositionMs, endPositionMs;

    public qf1(of1 builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
