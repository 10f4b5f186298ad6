package unnamed;

/** The tag editor's field values under PlaylistScreenContent's name (a TrackTags). */
public class FilterOptions {
}
