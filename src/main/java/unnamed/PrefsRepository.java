package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The tag edits kept in the app ("tag_edits" preferences: track id -> the eight TagOverride fields
 * as a JSON array), for files the app may not write.
 */
public final class PrefsRepository {
    public final SharedPreferences prefs;
    /** MediaScanner reads the edits as prefsRepo.store.tagEdits. */
    public final PrefsRepository store = this;
    /** Map of track id (Long) to TagEdit. */
    public final MutableStateFlow tagEdits;

    public PrefsRepository(Context context) {
        this.prefs = context.getSharedPreferences("tag_edits", Context.MODE_PRIVATE);
        this.tagEdits = StateFlowKt.MutableStateFlow(read());
    }

    public final synchronized void put(long id, TagOverride t) {
        JSONArray json = new JSONArray();
        for (String s : new String[]{t.title, t.artist, t.album, t.albumArtist, t.trackNumber, t.discNumber, t.date, t.genre}) {
            json.put(s);
        }
        this.prefs.edit().putString(String.valueOf(id), json.toString()).commit();
        reload();
    }

    public final synchronized void remove(long id) {
        this.prefs.edit().remove(String.valueOf(id)).commit();
        reload();
    }

    /** Reads the preferences again, after an edit or an imported backup. */
    public final synchronized void reload() {
        this.tagEdits.setValue(read());
    }

    private Map read() {
        HashMap<Long, TagEdit> edits = new HashMap<>();
        for (Map.Entry<String, ?> e : this.prefs.getAll().entrySet()) {
            try {
                JSONArray a = new JSONArray((String) e.getValue());
                edits.put(Long.parseLong(e.getKey()), new TagEdit(new TagOverride(a.getString(0), a.getString(1),
                        a.getString(2), a.getString(3), a.getString(4), a.getString(5), a.getString(6), a.getString(7))));
            } catch (JSONException | RuntimeException ignored) {
                // an entry that is not a tag edit is skipped
            }
        }
        return Collections.unmodifiableMap(edits);
    }
}
