package unnamed;

import android.content.Context;

import com.bridavo.anthem.AnthemApp;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * 6: the rename dialog's name (the argument) becomes the playlist's. 7: the track dialog's folder
 * (the argument) joins the excluded folders and the library scans again. Both close their dialog.
 */
public final class DialogConfirmAction implements Action1 {
    public final Object first;
    public final Object second;
    public final Context context;
    public final ObservedState state;
    public final int kind;

    public DialogConfirmAction(Object first, Object second, Context context, ObservedState state, int kind) {
        this.first = first;
        this.second = second;
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 6) {
            String name = ((String) arg).trim();
            if (!name.isEmpty()) {
                ((AnthemApp) first).getPlaylists().rename(((LibraryCollection) second).id, name);
            }
        } else {
            AppSettings settings = (AppSettings) first;
            Set folders = new LinkedHashSet(settings.getExcludedFolders());
            folders.add(arg);
            settings.setExcludedFolders(folders);
            MediaScanner.scanNow(((AnthemApp) second).getLibrary());
        }
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
