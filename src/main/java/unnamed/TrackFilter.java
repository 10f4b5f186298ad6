package unnamed;

/** The tag writer's format check (AudioTags.isEligible, the tag editor's): none until it lands. */
public class TrackFilter {
    public static boolean matches(TrackInfo track) {
        return false;
    }
}
