package unnamed;

/** AudioTags under PlaylistScreenContent's name: matches is AudioTags.isEligible. */
public class TrackFilter {
    public static boolean matches(TrackInfo track) {
        return AudioTags.isEligible(track);
    }
}
