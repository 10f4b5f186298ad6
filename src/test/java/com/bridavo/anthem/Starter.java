package com.bridavo.anthem;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bridavo.anthem.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.LayoutNode;

/**
 * Runs the app under Robolectric with a folder as its music: prints what the screen shows, then
 * reads "tap <text>", "back" and "wait <ms>" lines and prints the screen after each. Not a test:
 * README tells how to start it.
 */
public final class Starter {
    /** Held, so jaudiotagger's chatty logger stays off. */
    static final Logger TAG_LOG = Logger.getLogger("org.jaudiotagger");

    private Starter() {
    }

    public static void main(String[] args) {
        if (args.length < 1) {
            System.err.println("usage: <music folder> [audio file to open]");
            System.exit(2);
        }
        TAG_LOG.setLevel(Level.OFF);
        System.setProperty("starter.folder", new File(args[0]).getAbsolutePath());
        if (args.length > 1) {
            System.setProperty("starter.file", new File(args[1]).getAbsolutePath());
        }
        RunNotifier notifier = new RunNotifier();
        boolean[] failed = {false};
        notifier.addListener(new RunListener() {
            @Override
            public void testFailure(Failure failure) {
                failure.getException().printStackTrace();
                failed[0] = true;
            }
        });
        try {
            new RobolectricTestRunner(Session.class).run(notifier);
        } catch (Exception e) {
            e.printStackTrace();
            failed[0] = true;
        }
        // Robolectric's main thread is no daemon.
        System.exit(failed[0] ? 1 : 0);
    }

    /** The run, inside Robolectric's sandbox. */
    public static final class Session {
        @Test
        public void run() throws Exception {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            TestSupport.mediaStore(new File(System.getProperty("starter.folder")));
            // The activity's bind reaches a created PlaybackService.
            TestSupport.serviceUp();
            String file = System.getProperty("starter.file");
            Intent intent = file == null ? new Intent(Intent.ACTION_MAIN)
                    : new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(new File(file)), "audio/*");
            MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
            show(activity, 100);
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            for (String line; (line = in.readLine()) != null; ) {
                line = line.trim();
                System.out.println("> " + line);
                if (line.startsWith("tap ")) {
                    tap(activity, line.substring(4).trim());
                    show(activity, 20);
                } else if (line.equals("back")) {
                    activity.onBackPressed();
                    show(activity, 20);
                } else if (line.startsWith("wait ")) {
                    show(activity, Long.parseLong(line.substring(5).trim()));
                } else if (!line.isEmpty()) {
                    System.out.println("commands: tap <text>, back, wait <ms>");
                }
            }
        }
    }

    /** Lets time pass (so the screen is laid out), then prints each text and description top to bottom. */
    static void show(MainActivity activity, long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        if (activity.isFinishing()) {
            System.out.println("(the app has closed)");
            return;
        }
        System.out.println("---");
        for (View v : visible(activity)) {
            CharSequence text = text(v);
            StringBuilder line = new StringBuilder();
            if (text != null && text.length() > 0) {
                line.append(text);
            }
            if (v.getContentDescription() != null) {
                line.append(line.length() > 0 ? " " : "").append('[').append(v.getContentDescription()).append(']');
            }
            System.out.println(line + (v.isSelected() ? " (selected)" : ""));
        }
    }

    static CharSequence text(View v) {
        return v instanceof LayoutNode ? ((LayoutNode) v).getText() : v instanceof TextView ? ((TextView) v).getText() : null;
    }

    /** The shown views with a text or a description. */
    static List<View> visible(MainActivity activity) {
        List<View> out = new ArrayList<>();
        for (View v : TestSupport.views(activity)) {
            CharSequence text = text(v);
            if (v.isShown() && ((text != null && text.length() > 0) || v.getContentDescription() != null)) {
                out.add(v);
            }
        }
        int[] at = new int[2];
        out.sort(Comparator.comparingInt((View v) -> {
            v.getLocationOnScreen(at);
            return at[1];
        }).thenComparingInt(v -> {
            v.getLocationOnScreen(at);
            return at[0];
        }));
        return out;
    }

    /** Clicks the first view showing the text or description (exactly, else ignoring case, else containing it). */
    static void tap(MainActivity activity, String wanted) {
        List<View> views = visible(activity);
        View hit = null;
        for (int pass = 0; pass < 3 && hit == null; pass++) {
            for (View v : views) {
                String shown = String.valueOf(text(v)) + "\n" + v.getContentDescription();
                for (String s : shown.split("\n")) {
                    if (pass == 0 ? s.equals(wanted) : pass == 1 ? s.equalsIgnoreCase(wanted)
                            : s.toLowerCase().contains(wanted.toLowerCase())) {
                        hit = v;
                    }
                }
                if (hit != null) {
                    break;
                }
            }
        }
        while (hit != null && !hit.hasOnClickListeners()) {
            hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
        }
        if (hit == null) {
            System.out.println("nothing to tap shows \"" + wanted + "\"");
        } else {
            hit.performClick();
        }
    }
}
