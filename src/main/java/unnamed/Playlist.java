package unnamed;

import java.util.ArrayList;

/** A user playlist: entries are track ids, in the user's order. */
public final class Playlist {
    public final String id;
    public final String name;
    public final ArrayList entries;

    public Playlist(String id, String name, ArrayList entries) {
        this.id = id;
        this.name = name;
        this.entries = entries;
    }
}
