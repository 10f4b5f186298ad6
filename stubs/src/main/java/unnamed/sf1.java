// Stand-in for media3's MediaItem.DrmConfiguration.
package unnamed;

import java.util.UUID;

public final class sf1 {
    public final UUID scheme;

    public sf1(rf1 builder) {
        this.scheme = builder.d;
    }
}
