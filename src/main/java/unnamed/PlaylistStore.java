package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The playlists, kept in the "playlists" preferences (id -> {"name", "entries"}). Every method
 * locks the store itself, so callers may hold that lock around a find and a save.
 */
public class PlaylistStore {
    public final SharedPreferences prefs;
    /** All playlists, sorted by name. */
    public final MutableStateFlow playlists;

    public PlaylistStore(Context context) {
        this.prefs = context.getSharedPreferences("playlists", Context.MODE_PRIVATE);
        this.playlists = StateFlowKt.MutableStateFlow(read());
    }

    public final synchronized Playlist find(String id) {
        for (Object p : (List) this.playlists.getValue()) {
            if (((Playlist) p).id.equals(id)) {
                return (Playlist) p;
            }
        }
        return null;
    }

    public final synchronized Playlist create(String name) {
        String id = UUID.randomUUID().toString();
        save(id, name, new ArrayList());
        return find(id);
    }

    public final synchronized void rename(String id, String name) {
        Playlist p = find(id);
        if (p != null) {
            save(id, name, p.entries);
        }
    }

    /** Replaces (or adds) the playlist with this id. */
    public final synchronized void save(String id, String name, List entries) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", name).put("entries", new JSONArray(entries));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        this.prefs.edit().putString(id, json.toString()).commit();
        reload();
    }

    public final synchronized void delete(String id) {
        this.prefs.edit().remove(id).commit();
        reload();
    }

    /** Reads the preferences again, after a save or an imported backup. */
    public final synchronized void reload() {
        this.playlists.setValue(read());
    }

    private List read() {
        ArrayList<Playlist> list = new ArrayList<>();
        for (Map.Entry<String, ?> e : this.prefs.getAll().entrySet()) {
            try {
                JSONObject json = new JSONObject((String) e.getValue());
                JSONArray ids = json.getJSONArray("entries");
                ArrayList entries = new ArrayList();
                for (int i = 0; i < ids.length(); i++) {
                    entries.add(ids.getLong(i));
                }
                list.add(new Playlist(e.getKey(), json.getString("name"), entries));
            } catch (JSONException | ClassCastException ignored) {
                // an entry that is not a playlist is skipped
            }
        }
        list.sort((a, b) -> a.name.compareToIgnoreCase(b.name));
        return list;
    }
}
