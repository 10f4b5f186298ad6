package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.bridavo.anthem.AnthemApp;

import kotlin.Unit;

/**
 * 2 (activity, app, permission launcher, context): scans when the audio permission is held, else
 * asks for it. 3 (app, playlist, settings, dialog state): deletes the playlist, closes it if it is
 * open, and closes the dialog.
 */
public final class MultiArgAction implements ClickAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public MultiArgAction(Object first, Object second, Object third, Object fourth, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            AnthemApp app = (AnthemApp) second;
            if (AppUtils.checkPermissionCompat((Context) fourth, MediaScanner.AUDIO_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                MediaScanner.scanNow(app.getLibrary());
            } else {
                ((Callback) third).launch(MediaScanner.AUDIO_PERMISSION);
            }
        } else {
            String id = ((LibraryCollection) second).id;
            ((AnthemApp) first).getPlaylists().delete(id);
            AppSettings settings = (AppSettings) third;
            OpenGroup open = (OpenGroup) settings.openGroup.getValue();
            if (open != null && open.group == FolderGroup.Playlist && open.key.equals(id)) {
                settings.setOpenGroup(null);
            }
            ((ObservedState) fourth).setValue(null);
        }
        return Unit.INSTANCE;
    }
}
