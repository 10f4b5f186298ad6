package unnamed;

/** The playlist a screen shows, by id. */
public final class PlaylistRef {
    public final String playlistId;

    public PlaylistRef(String playlistId) {
        this.playlistId = playlistId;
    }
}
