package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/**
 * 0: the track picker chose a playlist (the argument): the tracks go to its end, a toast names it
 * and the picker closes. 1: the name dialog gave a name: a playlist of the tracks is made under it
 * (a blank name makes none) and the dialog closes.
 */
public final class PlaylistDialogAction implements Action1 {
    public final AnthemApp app;
    public final List tracks;
    public final Context context;
    public final ObservedState state;
    public final int kind;

    public PlaylistDialogAction(AnthemApp app, List tracks, Context context, ObservedState state, int kind) {
        this.app = app;
        this.tracks = tracks;
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    /** The playlist entries (track ids) of TrackInfo items. */
    public static ArrayList ids(List tracks) {
        ArrayList ids = new ArrayList();
        for (Object track : tracks) {
            ids.add(((TrackInfo) track).id);
        }
        return ids;
    }

    @Override
    public Object invoke(Object arg) {
        PlaylistStore store = app.getPlaylists();
        if (kind == 0) {
            synchronized (store) {
                Playlist playlist = store.find(((Playlist) arg).id);
                if (playlist != null) {
                    ArrayList entries = new ArrayList(playlist.entries);
                    entries.addAll(ids(tracks));
                    store.save(playlist.id, playlist.name, entries);
                    Toast.makeText(context, context.getString(R.string.added_to_playlist, playlist.name), Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            String name = ((String) arg).trim();
            if (!name.isEmpty()) {
                Playlist playlist = store.create(name);
                store.save(playlist.id, name, ids(tracks));
            }
        }
        state.setValue(null);
        return Unit.INSTANCE;
    }
}
