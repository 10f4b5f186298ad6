package unnamed;

/** What the screens show for a blank artist or album. */
public final class UnknownLabels {
    public final String artist;
    public final String album;

    public UnknownLabels(String artist, String album) {
        this.artist = artist;
        this.album = album;
    }
}
