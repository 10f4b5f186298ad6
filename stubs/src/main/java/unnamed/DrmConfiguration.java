// Stand-in for media3's MediaItem.DrmConfiguration.
package unnamed;

import java.util.UUID;

public final class DrmConfiguration {
    public final UUID scheme;

    /**
     * Drops licenseUri, which media3 keeps.
     */
    public DrmConfiguration(DrmConfigurationBuilder builder) {
        this.scheme = builder.scheme;
    }
}
