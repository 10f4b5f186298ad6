// Stand-in for media3's MediaItem.LiveConfiguration.
package unnamed;

public final class LiveConfiguration {
    public final long targetOffsetMs;

    /**
     * Keeps only targetOffsetMs, unlike media3.
     */
    public LiveConfiguration(LiveConfigurationBuilder builder) {
        this.targetOffsetMs = builder.targetOffsetMs;
    }
}
