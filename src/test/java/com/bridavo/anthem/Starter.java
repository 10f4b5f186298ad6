package com.bridavo.anthem;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bridavo.anthem.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.junit.runner.notification.RunNotifier;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import unnamed.LayoutNode;

/**
 * Runs the app under Robolectric with a folder as its music: prints what the screen shows, then
 * reads the commands README lists and prints the screen after each, with what showed outside the
 * window (toasts, the notification, activities started). Not a test: README tells how to start it.
 */
public final class Starter {
    /** Held, so jaudiotagger's chatty logger stays off. */
    static final Logger TAG_LOG = Logger.getLogger("org.jaudiotagger");
    static int toasts;
    static String notifications = "";
    /** The last share chooser and the last activity started for a result, for save and pick. */
    static Intent chooser;
    static Intent forResult;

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

    /** The run, inside Robolectric's sandbox, at a phone's size. */
    @Config(qualifiers = "w411dp-h891dp")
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
                String arg = line.contains(" ") ? line.substring(line.indexOf(' ') + 1).trim() : "";
                if (line.startsWith("tap ")) {
                    tap(activity, arg);
                } else if (line.equals("back")) {
                    activity.onBackPressed();
                } else if (line.startsWith("type ")) {
                    type(activity, arg);
                } else if (line.startsWith("set ") && arg.contains(" ")) {
                    set(activity, arg.substring(0, arg.lastIndexOf(' ')), Float.parseFloat(arg.substring(arg.lastIndexOf(' ') + 1)));
                } else if (line.startsWith("pick ")) {
                    if (forResult == null) {
                        System.out.println("nothing was started for a result");
                    } else {
                        shadowOf(activity).receiveResult(forResult, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(arg))));
                    }
                } else if (line.startsWith("save ")) {
                    save(activity, chooser == null ? null : chooser.getParcelableExtra(Intent.EXTRA_INTENT), new File(arg));
                } else if (!line.startsWith("wait ") && !line.isEmpty()) {
                    System.out.println("commands: tap <text> [#<n>], type <text>, set <text> <fraction>, pick <file>, save <file>, back, wait <ms>");
                    continue;
                }
                show(activity, line.startsWith("wait ") ? Long.parseLong(arg) : 20);
            }
        }
    }

    /**
     * Lets the time pass, on the looper's clock and for real (so other threads' work lands), running
     * the main looper meanwhile; then prints each text and description top to bottom, and what
     * showed outside the window.
     */
    static void show(MainActivity activity, long ms) throws InterruptedException {
        long start = System.nanoTime();
        for (long done = 0; done < ms; ) {
            Thread.sleep(Math.min(20, ms - done));
            long now = Math.min(ms, (System.nanoTime() - start) / 1_000_000);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - done));
            done = now;
        }
        outside(activity);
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
            if (v instanceof EditText) {
                line.append(" (field: ").append(((EditText) v).getHint()).append(v.isFocused() ? ", focused)" : ")");
            }
            System.out.println(line + (v.isSelected() ? " (selected)" : ""));
        }
    }

    /** Prints, once each, a new toast, the notifications when they change and each activity started. */
    static void outside(MainActivity activity) {
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        StringBuilder now = new StringBuilder();
        for (Notification n : shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications()) {
            now.append("notification: ").append(n.extras.getCharSequence(Notification.EXTRA_TITLE)).append(" / ")
                    .append(n.extras.getCharSequence(Notification.EXTRA_TEXT)).append(" [");
            for (int i = 0; n.actions != null && i < n.actions.length; i++) {
                now.append(i > 0 ? ", " : "").append(n.actions[i].title);
            }
            now.append("]\n");
        }
        if (!now.toString().equals(notifications)) {
            notifications = now.toString();
            System.out.print(notifications);
        }
        ShadowActivity shadow = shadowOf(activity);
        for (ShadowActivity.IntentForResult r; (r = shadow.getNextStartedActivityForResult()) != null; ) {
            forResult = r.intent;
        }
        for (Intent i; (i = shadow.getNextStartedActivity()) != null; ) {
            Intent inner = i.getParcelableExtra(Intent.EXTRA_INTENT);
            String[] permissions = i.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
            Object about = i.getCharSequenceExtra(Intent.EXTRA_TITLE) != null ? i.getCharSequenceExtra(Intent.EXTRA_TITLE)
                    : permissions != null ? String.join(" ", permissions) : (inner != null ? inner : i).getParcelableExtra(Intent.EXTRA_STREAM);
            String type = (inner != null ? inner : i).getType();
            System.out.println("started: " + i.getAction() + (type != null ? " " + type : "") + (about != null ? " " + about : ""));
            if (Intent.ACTION_CHOOSER.equals(i.getAction())) {
                chooser = i;
            }
        }
    }

    /** Copies the shared stream into the file, as the app picked in a share chooser would. */
    static void save(MainActivity activity, Intent shared, File to) throws Exception {
        if (shared == null) {
            System.out.println("nothing was shared");
            return;
        }
        try (InputStream in = activity.getContentResolver().openInputStream(shared.getParcelableExtra(Intent.EXTRA_STREAM));
             FileOutputStream out = new FileOutputStream(to)) {
            TestSupport.joinBackupWriter();
            System.out.println("saved " + in.transferTo(out) + " bytes to " + to);
        }
    }

    static CharSequence text(View v) {
        return v instanceof LayoutNode ? ((LayoutNode) v).getText() : v instanceof TextView ? ((TextView) v).getText() : null;
    }

    /** The activity's views, each once (an overlay hands its layer's children out too), in the composition's order. */
    static List<View> views(MainActivity activity) {
        return new ArrayList<>(new LinkedHashSet<>(TestSupport.views(activity)));
    }

    /** The shown views, top to bottom. */
    static List<View> shown(MainActivity activity) {
        List<View> out = new ArrayList<>();
        for (View v : views(activity)) {
            if (v.isShown()) {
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

    /** The shown views with a text or a description, and the text fields. */
    static List<View> visible(MainActivity activity) {
        List<View> out = new ArrayList<>();
        for (View v : shown(activity)) {
            CharSequence text = text(v);
            if ((text != null && text.length() > 0) || v.getContentDescription() != null || v instanceof EditText) {
                out.add(v);
            }
        }
        return out;
    }

    /**
     * The views showing the text in their text, description or field label: exactly, else ignoring
     * case, else containing it.
     */
    static List<View> matching(List<View> views, String wanted) {
        List<View> hits = new ArrayList<>();
        for (int pass = 0; pass < 3 && hits.isEmpty(); pass++) {
            for (View v : views) {
                String shown = text(v) + "\n" + v.getContentDescription() + (v instanceof EditText ? "\n" + ((EditText) v).getHint() : "");
                for (String s : shown.split("\n")) {
                    if (pass == 0 ? s.equals(wanted) : pass == 1 ? s.equalsIgnoreCase(wanted)
                            : s.toLowerCase().contains(wanted.toLowerCase())) {
                        hits.add(v);
                        break;
                    }
                }
            }
        }
        return hits;
    }

    /** Clicks the first view showing the text, or with " #n" the n-th; a text field takes the focus instead. */
    static void tap(MainActivity activity, String wanted) {
        int n = 1;
        if (wanted.matches(".* #\\d+")) {
            n = Integer.parseInt(wanted.substring(wanted.lastIndexOf('#') + 1));
            wanted = wanted.substring(0, wanted.lastIndexOf(" #"));
        }
        List<View> hits = matching(visible(activity), wanted);
        View hit = n >= 1 && n <= hits.size() ? hits.get(n - 1) : null;
        while (hit != null && !hit.hasOnClickListeners() && !(hit instanceof EditText)) {
            hit = hit.getParent() instanceof View ? (View) hit.getParent() : null;
        }
        if (hit == null) {
            System.out.println("nothing to tap shows \"" + wanted + "\"" + (n > 1 ? " " + n + " times" : ""));
        } else if (hit instanceof EditText) {
            hit.requestFocus();
        } else {
            hit.performClick();
        }
    }

    /** Replaces the text of the focused text field, or of the first shown one. */
    static void type(MainActivity activity, String text) {
        EditText field = null;
        for (View v : visible(activity)) {
            if (v instanceof EditText && (field == null || v.isFocused())) {
                field = (EditText) v;
            }
        }
        if (field == null) {
            System.out.println("no text field shows");
        } else {
            field.setText(text);
        }
    }

    /**
     * Moves the slider or seek bar whose description starts with the text, else the first slider
     * after the view showing it (in the composition's order), to that fraction of its range, as a
     * screen reader does.
     */
    static void set(MainActivity activity, String wanted, float fraction) {
        List<View> views = views(activity);
        View slider = null;
        for (View v : views) {
            if (slider == null && v.getContentDescription() != null && v.getContentDescription().toString().startsWith(wanted) && slider(v)) {
                slider = v;
            }
        }
        List<View> label = matching(visible(activity), wanted);
        for (int i = label.isEmpty() ? views.size() : views.indexOf(label.get(0)) + 1; slider == null && i < views.size(); i++) {
            slider = slider(views.get(i)) ? views.get(i) : null;
        }
        if (slider == null) {
            System.out.println("no slider for \"" + wanted + "\"");
            return;
        }
        AccessibilityNodeInfo.RangeInfo range = slider.createAccessibilityNodeInfo().getRangeInfo();
        Bundle args = new Bundle();
        args.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, range.getMin() + fraction * (range.getMax() - range.getMin()));
        slider.performAccessibilityAction(android.R.id.accessibilityActionSetProgress, args);
    }

    static boolean slider(View v) {
        return v.isShown() && v.createAccessibilityNodeInfo().getActionList().contains(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS);
    }
}
