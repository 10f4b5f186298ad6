/*
 * Keeps one saved queue in private preferences as five keys: comma-joined track ids, index,
 * position, shuffle and the repeat name. save writes the whole set and load rebuilds a SavedQueue
 * from it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;

/**
 * The last queue ("queue" preferences), kept across restarts: PlaybackService saves it on every
 * queue change, null clears it, and load reads it back (null when none is kept).
 */
public final class QueueStore {
    public final SharedPreferences prefs;

    public QueueStore(Context context) {
        this.prefs = context.getSharedPreferences("queue", Context.MODE_PRIVATE);
    }

    public final void save(SavedQueue queue) {
        // Clearing first means a null queue leaves no keys, so load then returns null; apply
        // writes to disk in the background.
        SharedPreferences.Editor editor = this.prefs.edit().clear();
        if (queue != null) {
            StringBuilder ids = new StringBuilder();
            for (Object id : queue.ids) {
                // Ids [5, 7] give "5,7"; an empty queue gives "", which load reads back as an
                // empty list because the lone empty piece is skipped.
                ids.append(ids.length() == 0 ? "" : ",").append(id);
            }
            editor.putString("ids", ids.toString()).putInt("index", queue.index).putLong("position", queue.positionMs)
                    .putBoolean("shuffle", queue.shuffle).putString("repeat", ((Enum) queue.repeat).name());
        }
        editor.apply();
    }

    public final SavedQueue load() {
        String text = this.prefs.getString("ids", null);
        if (text == null) {
            return null;
        }
        ArrayList<Long> ids = new ArrayList<>();
        for (String id : text.split(",")) {
            if (!id.isEmpty()) {
                ids.add(Long.parseLong(id));
            }
        }
        RepeatSetting repeat;
        try {
            // A missing or unknown repeat name makes valueOf throw IllegalArgumentException, and
            // the queue falls back to Off.
            repeat = RepeatMode.valueOf(this.prefs.getString("repeat", ""));
        } catch (IllegalArgumentException unknown) {
            repeat = RepeatSetting.Off;
        }
        return new SavedQueue(ids, this.prefs.getInt("index", 0), this.prefs.getLong("position", 0L),
                this.prefs.getBoolean("shuffle", false), repeat);
    }
}
