// Stand-in for media3's MediaItem.ClippingConfiguration.Builder.
package unnamed;

public final class ClippingConfigurationBuilder {
    public long startPositionMs, endPositionMs = Long.MIN_VALUE;
}
