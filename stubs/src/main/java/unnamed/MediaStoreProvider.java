// Stand-in for Android's MediaStore provider (authority "media"): answers audio and video queries from the files of one folder.
package unnamed;

import android.app.PendingIntent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import org.jaudiotagger.audio.AudioFile;
import org.jaudiotagger.audio.AudioFileIO;
import org.jaudiotagger.tag.FieldKey;
import org.jaudiotagger.tag.Tag;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every query builds a one-table in-memory database from the files under {@link #root}, so
 * projection, selection and order behave as SQL. Ids are stable per relative path. Tags and
 * duration come from jaudiotagger; an untagged file gets its name as title and its folder as
 * album, as MediaStore does.
 */
public final class MediaStoreProvider extends ContentProvider {
    /** The folder served as the external volume; the starter and tests set it. */
    public static volatile File root;

    private static final Map<String, String> MIME = Map.ofEntries(
            Map.entry("mp3", "audio/mpeg"), Map.entry("wav", "audio/x-wav"), Map.entry("flac", "audio/flac"),
            Map.entry("ogg", "audio/ogg"), Map.entry("opus", "audio/ogg"), Map.entry("m4a", "audio/mp4"),
            Map.entry("aac", "audio/aac"), Map.entry("amr", "audio/amr"), Map.entry("mid", "audio/midi"),
            Map.entry("mp4", "video/mp4"), Map.entry("mkv", "video/x-matroska"), Map.entry("webm", "video/webm"));
    private static final String[] COLUMNS = {"_id", "title", "artist", "album", "album_artist", "album_id",
            "duration", "track", "year", "genre", "relative_path", "_display_name", "volume_name", "mime_type",
            "_size", "date_added", "date_modified", "_data", "is_music", "is_podcast", "is_audiobook"};

    /** Held, since java.util.logging keeps loggers (and so their level) only weakly. */
    private static final Logger QUIET = Logger.getLogger("org.jaudiotagger");

    static {
        QUIET.setLevel(Level.OFF);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Only the second path segment is read: the volume is ignored, and audio/albums or
        // audio/artists give file rows here, where MediaStore has a table for each; images,
        // downloads and files give null.
        String kind = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
        if (!kind.equals("audio") && !kind.equals("video")) {
            return null;
        }
        SQLiteDatabase db = SQLiteDatabase.create(null);
        try {
            db.execSQL("CREATE TABLE files (" + String.join(",", COLUMNS) + ")");
            if (root != null) {
                add(db, root, kind + "/");
            }
            Cursor c = db.query("files", projection, selection, args, null, null, sortOrder);
            MatrixCursor copy = new MatrixCursor(c.getColumnNames());
            while (c.moveToNext()) {
                Object[] row = new Object[c.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    int type = c.getType(i);
                    row[i] = type == Cursor.FIELD_TYPE_NULL ? null
                            : type == Cursor.FIELD_TYPE_INTEGER ? (Object) c.getLong(i) : c.getString(i);
                }
                copy.addRow(row);
            }
            c.close();
            return copy;
        } finally {
            db.close();
        }
    }

    private static void add(SQLiteDatabase db, File dir, String mimePrefix) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                add(db, f, mimePrefix);
                continue;
            }
            String name = f.getName();
            String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            String mime = MIME.get(ext);
            if (mime == null || !mime.startsWith(mimePrefix)) {
                continue;
            }
            String parent = root.toURI().relativize(f.getParentFile().toURI()).getPath();
            ContentValues v = new ContentValues();
            v.put("_id", (parent + name).hashCode() & 0x7fffffffL);
            String base = name.lastIndexOf('.') > 0 ? name.substring(0, name.lastIndexOf('.')) : name;
            v.put("title", base);
            v.put("album", f.getParentFile().getName());
            v.put("duration", 0L);
            try {
                AudioFile audio = AudioFileIO.read(f);
                v.put("duration", Math.round(audio.getAudioHeader().getPreciseTrackLength() * 1000));
                Tag tag = audio.getTag();
                if (tag != null) {
                    putTag(v, "title", tag, FieldKey.TITLE);
                    putTag(v, "artist", tag, FieldKey.ARTIST);
                    putTag(v, "album", tag, FieldKey.ALBUM);
                    putTag(v, "album_artist", tag, FieldKey.ALBUM_ARTIST);
                    putTag(v, "genre", tag, FieldKey.GENRE);
                    v.put("track", number(tag, FieldKey.DISC_NO) * 1000 + number(tag, FieldKey.TRACK));
                    v.put("year", number(tag, FieldKey.YEAR));
                }
            } catch (Exception | LinkageError unreadable) {
                // no tags: the names above stay
            }
            v.put("album_id", v.getAsString("album").hashCode() & 0x7fffffffL);
            v.put("relative_path", parent);
            v.put("_display_name", name);
            v.put("volume_name", "external_primary");
            v.put("mime_type", mime);
            v.put("_size", f.length());
            // date_added takes the file's modification time, where MediaStore records when the
            // file was first scanned.
            v.put("date_added", f.lastModified() / 1000);
            v.put("date_modified", f.lastModified() / 1000);
            v.put("_data", f.getAbsolutePath());
            v.put("is_music", mimePrefix.equals("audio/") ? 1 : 0);
            // is_podcast and is_audiobook are always 0 here, while MediaStore sets them from the
            // folder a file is in.
            v.put("is_podcast", 0);
            v.put("is_audiobook", 0);
            db.insert("files", null, v);
        }
    }

    private static void putTag(ContentValues v, String column, Tag tag, FieldKey key) {
        String value = text(tag, key);
        if (value != null) {
            v.put(column, value);
        }
    }

    /** A tag's text as MediaStore gives it, without a WAV INFO text's NUL terminator; null when blank. */
    static String text(Tag tag, FieldKey key) {
        String value = tag.getFirst(key) == null ? "" : tag.getFirst(key).replaceAll("\0+$", "");
        return value.isBlank() ? null : value;
    }

    private static int number(Tag tag, FieldKey key) {
        try {
            String digits = tag.getFirst(key).replaceAll("^\\D*(\\d+).*$", "$1");
            return digits.isEmpty() ? 0 : Integer.parseInt(digits);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Opens the file behind a row's URI (content://media/<volume>/audio|video/media/<id>). */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String path = null;
        try (Cursor c = query(uri, new String[]{"_data"}, "_id = CAST(? AS INTEGER)", new String[]{uri.getLastPathSegment()}, null)) {
            if (c != null && c.moveToFirst()) {
                path = c.getString(0);
            }
        }
        if (path == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.parseMode(mode));
    }

    /**
     * MediaStore.createWriteRequest's call: the PendingIntent of the system's "allow" screen, which
     * the app launches for a result (no activity answers it here; the caller's activity gets the answer).
     */
    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        // Only create_write_request is answered, and every other method gives null, where
        // MediaStore serves many calls.
        if (!"create_write_request".equals(method)) {
            return null;
        }
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                new Intent("android.provider.action.WRITE_REQUEST").putExtras(extras), PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public String getType(Uri uri) {
        // Always null, where MediaStore gives the MIME type of an item or the directory type of a
        // collection.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes throw here, while MediaStore inserts, deletes and updates the rows a caller may
        // change.
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        throw new UnsupportedOperationException();
    }
}
