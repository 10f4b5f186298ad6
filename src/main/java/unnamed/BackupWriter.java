package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.ParcelFileDescriptor;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.core.backup.BackupProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * The backup bundle: a zip with one JSON entry per preferences file of the app's own data
 * (settings, playlists, tag edits, saved queue). Booleans, strings and string sets are stored as
 * JSON; ints, longs and floats as {"Integer": n} and so on, so they read back as the same type.
 * run() writes it into the pipe's write end; restore() reads one back.
 */
public final class BackupWriter implements Runnable {
    public static final String[][] PARTS = {{"settings.json", "anthem"}, {"playlists.json", "playlists"},
            {"tag_edits.json", "tag_edits"}, {"queue.json", "queue"}};
    public final ParcelFileDescriptor out;
    public final Context context;

    public BackupWriter(ParcelFileDescriptor out, Context context, BackupProvider provider, AnthemApp app) {
        this.out = out;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(out.getFileDescriptor()));
            for (String[] part : PARTS) {
                JSONObject json = new JSONObject();
                for (Map.Entry<String, ?> e : context.getSharedPreferences(part[1], Context.MODE_PRIVATE).getAll().entrySet()) {
                    Object v = e.getValue();
                    json.put(e.getKey(), v instanceof Set ? new JSONArray((Set) v)
                            : v instanceof Boolean || v instanceof String ? v : new JSONObject().put(v.getClass().getSimpleName(), v));
                }
                zip.putNextEntry(new ZipEntry(part[0]));
                zip.write(json.toString().getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            zip.finish();
            zip.flush();
            out.close();
        } catch (Exception e) {
            // The reader sees this error instead of a cut-off zip.
            try {
                out.closeWithError("Backup failed: " + e);
            } catch (IOException ignored) {
                // the reader is gone
            }
        }
    }

    /**
     * Replaces the app's data with a bundle's, then brings the live settings and stores up to date
     * and rescans. The whole bundle is read before anything is written, so a broken one changes
     * nothing.
     */
    public static void restore(AnthemApp app, InputStream in) throws IOException, JSONException, IllegalAccessException {
        HashMap<String, JSONObject> parts = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                zip.transferTo(bytes);
                parts.put(entry.getName(), new JSONObject(bytes.toString(StandardCharsets.UTF_8.name())));
            }
        }
        if (!parts.containsKey(PARTS[0][0])) {
            throw new IOException("Not an Anthem bundle");
        }
        List<SharedPreferences.Editor> editors = new ArrayList<>();
        for (String[] part : PARTS) {
            SharedPreferences.Editor editor = app.getSharedPreferences(part[1], Context.MODE_PRIVATE).edit().clear();
            JSONObject json = parts.containsKey(part[0]) ? parts.get(part[0]) : new JSONObject();
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object v = json.get(key);
                if (v instanceof Boolean) {
                    editor.putBoolean(key, (Boolean) v);
                } else if (v instanceof String) {
                    editor.putString(key, (String) v);
                } else if (v instanceof JSONArray) {
                    HashSet<String> set = new HashSet<>();
                    for (int i = 0; i < ((JSONArray) v).length(); i++) {
                        set.add(((JSONArray) v).getString(i));
                    }
                    editor.putStringSet(key, set);
                } else {
                    JSONObject typed = (JSONObject) v;
                    if (typed.has("Integer")) {
                        editor.putInt(key, typed.getInt("Integer"));
                    } else if (typed.has("Long")) {
                        editor.putLong(key, typed.getLong("Long"));
                    } else {
                        editor.putFloat(key, (float) typed.getDouble("Float"));
                    }
                }
            }
            editors.add(editor);
        }
        for (SharedPreferences.Editor editor : editors) {
            editor.commit();
        }
        AppSettings live = app.getSettings();
        AppSettings read = new AppSettings(app);
        for (Field f : AppSettings.class.getFields()) {
            Object now = f.get(live);
            if (now instanceof ObservableValue) {
                ((ObservableValue) now).setValue(((ObservableValue) f.get(read)).getValue());
            } else if (now instanceof ValueFlow) {
                ((ValueFlow) now).setState(((ValueFlow) f.get(read)).getValue());
            }
        }
        ((PrefsRepository) app.prefs.getValue()).reload();
        app.getPlaylists().reload();
        MediaScanner.scanNow(app.getLibrary());
    }
}
