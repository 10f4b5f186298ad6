package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;

/**
 * What PairAction's screen kinds do. 25 (app, player state): the sleep-timer dialog's Start arms
 * the auto-stop state with the minutes and fade AppSettings holds. 26 (launcher, context): the
 * setup screen asks for the notification permission the playback notification needs (API 33+,
 * when not held). 27 (app, context): the setup screen's Back up shares the bundle BackupProvider
 * serves; the provider is not exported, so the share grants the receiver read access to it.
 */
final class ScreenActions {
    static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private ScreenActions() {
    }

    static Uri bundle(Context context) {
        return new Uri.Builder().scheme("content").authority(context.getPackageName() + ".backup").appendPath("bundle").build();
    }

    static void pair(int kind, Object first, Object second) {
        if (kind == 25) {
            AnthemApp app = (AnthemApp) first;
            AppSettings settings = app.getSettings();
            app.getAutoStop().arm((Integer) settings.sleepMinutes.getValue(), (Integer) settings.sleepFade.getValue());
        } else if (kind == 26) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && AppUtils.checkPermissionCompat((Context) second, NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                ((Callback) first).launch(NOTIFICATIONS);
            }
        } else if (kind == 27) {
            Context context = (Context) second;
            Uri uri = bundle((AnthemApp) first);
            Intent send = new Intent(Intent.ACTION_SEND).setType("application/zip").putExtra(Intent.EXTRA_STREAM, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            send.setClipData(ClipData.newRawUri(null, uri));
            context.startActivity(Intent.createChooser(send, context.getString(R.string.backup_share)));
        }
    }
}
