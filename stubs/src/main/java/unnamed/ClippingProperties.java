// Stand-in for media3's MediaItem.ClippingProperties.
package unnamed;

public final class ClippingProperties {
    public final long startPositionMs, endPositionMs;

    public ClippingProperties(ClippingConfigurationBuilder builder) {
        // Only the start and end positions are copied. Media3's class also keeps the live-window,
        // default-position and key-frame flags.
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
