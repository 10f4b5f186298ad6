package com.bridavo.anthem;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bridavo.anthem.playback.PlaybackService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import unnamed.LayoutNode;
import unnamed.LibraryLoaded;
import unnamed.MediaStoreProvider;
import unnamed.PlayerState;
import unnamed.TrackInfo;

/** What the tests share: test files, waiting on the main looper, the bound service, and finding views as a user sees them. */
public final class TestSupport {
    private TestSupport() {
    }

    /** A silent 8-bit mono WAV of the given length at 1 kHz. */
    public static File wav(File f, int seconds) throws IOException {
        int n = 1000 * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(1000).putInt(1000).putShort((short) 1).putShort((short) 8)
                .put("data".getBytes()).putInt(n);
        return write(f, b.array());
    }

    /** The same WAV tagged as WAVs usually are: a RIFF INFO chunk after the data, each text ending in a NUL. */
    public static File wav(File f, int seconds, String title, String artist, String album) throws IOException {
        ByteBuffer info = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN).put("INFO".getBytes());
        String[] fields = {"INAM", title, "IART", artist, "IPRD", album};
        for (int i = 0; i < fields.length; i += 2) {
            byte[] text = (fields[i + 1] + "\0").getBytes();
            info.put(fields[i].getBytes()).putInt(text.length).put(text).position(info.position() + (text.length & 1));
        }
        byte[] audio = Files.readAllBytes(wav(f, seconds).toPath());
        ByteBuffer b = ByteBuffer.allocate(audio.length + 8 + info.position()).order(ByteOrder.LITTLE_ENDIAN);
        b.put(audio).put("LIST".getBytes()).putInt(info.position()).put(info.array(), 0, info.position());
        return write(f, b.putInt(4, b.capacity() - 8).array());
    }

    public static File write(File f, byte[] bytes) throws IOException {
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(bytes);
        }
        return f;
    }

    /** Serves the folder's files through the MediaStore stand-in. */
    public static void mediaStore(File root) {
        MediaStoreProvider.root = root;
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
    }

    /** Waits up to 6 s for the condition, running the main looper meanwhile. */
    public static void await(BooleanSupplier condition) {
        await(6, condition);
    }

    /** Waits up to the given seconds (in 20 ms steps) for the condition, running the main looper meanwhile. */
    public static void await(int seconds, BooleanSupplier condition) {
        for (int i = 0; i < 50 * seconds; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates a PlaybackService and lets a bind with the session action (as MainActivity's) reach its binder. */
    public static ServiceController<PlaybackService> serviceUp() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceController<PlaybackService> created = Robolectric.buildService(PlaybackService.class).create();
        Intent bind = new Intent("androidx.media3.session.MediaSessionService").setComponent(new ComponentName(app, PlaybackService.class));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), created.get().onBind(bind));
        return created;
    }

    /** Robolectric's pipe is a file, so a read of the backup bundle may overtake its writer: lets the writer finish first. */
    public static void joinBackupWriter() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("backup-bundle")) {
                t.join();
            }
        }
    }

    public static PlayerState player(AnthemApp app) {
        return (PlayerState) app.getPlayer().stateFlow.getValue();
    }

    /** The library's song with the title, or null. */
    public static TrackInfo track(AnthemApp app, String title) {
        for (Object t : ((LibraryLoaded) app.getLibrary().mediaFlow.getValue()).library.songs) {
            if (((TrackInfo) t).title.equals(title)) {
                return (TrackInfo) t;
            }
        }
        return null;
    }

    /** The view and every view under it, parents before children, in drawing order. */
    public static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<View> views(Activity activity) {
        return views(activity.getWindow().getDecorView());
    }

    private static void collect(View v, List<View> out) {
        out.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The first of the activity's views that passes the test, or null. */
    public static View first(Activity activity, Predicate<View> test) {
        return pick(views(activity), test, false);
    }

    /** The last of the activity's views that passes the test, or null. */
    public static View last(Activity activity, Predicate<View> test) {
        return pick(views(activity), test, true);
    }

    /**
     * Walks up from the view (a row, say) to the nearest ancestor that holds a view passing the test
     * (a menu button, say) and gives that view: the first such one, or with last the last one.
     */
    public static View nearest(View from, Predicate<View> test, boolean last) {
        for (View v = from; v != null; v = (View) v.getParent()) {
            View found = pick(views(v), test, last);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View pick(List<View> views, Predicate<View> test, boolean last) {
        View found = null;
        for (View v : views) {
            if (test.test(v)) {
                found = v;
                if (!last) {
                    break;
                }
            }
        }
        return found;
    }

    /** Whether the view is a LayoutNode whose text is the text (shown or not). */
    public static boolean labelled(View v, String text) {
        return v instanceof LayoutNode && text.equals(String.valueOf(((LayoutNode) v).getText()));
    }

    /** Whether the view is shown with the text as its LayoutNode text or its content description. */
    public static boolean shows(View v, String text) {
        return v.isShown() && (labelled(v, text) || text.equals(String.valueOf(v.getContentDescription())));
    }

    /** Clicks the view found for the text, which must be there, and runs the main looper. */
    public static void click(View v, String text) {
        assertNotNull(text, v);
        v.performClick();
        idle();
    }

    /** Types the text into the activity's first text field. */
    public static void type(Activity activity, String text) {
        View field = first(activity, v -> v instanceof EditText);
        if (field == null) {
            fail("no text field");
        }
        ((EditText) field).setText(text);
        idle();
    }
}
