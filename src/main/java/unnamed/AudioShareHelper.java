/*
 * Holds the app, the settings and four item repositories used for audio actions. It starts
 * playback of a track list at a chosen index through the app's player, and it builds a system
 * share chooser for a single track's MediaStore entry.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.bridavo.anthem.AnthemApp;

import java.util.List;

public final class AudioShareHelper
{
    public static final int STABLE;
    public final AnthemApp app;
    public final SettingsRepository settings;
    public final ItemRepository addToPlaylistRequest;
    public final ItemRepository hideFolderRequest;
    public final ItemRepository editTagsRequest;
    public final ItemRepository genreStore;

    static {
        STABLE = 8;
    }

    public AudioShareHelper(final AnthemApp app, final SettingsRepository settings, final ItemRepository addToPlaylistRequest, final ItemRepository hideFolderRequest, final ItemRepository editTagsRequest, final ItemRepository genreStore) {
        this.app = app;
        this.settings = settings;
        this.addToPlaylistRequest = addToPlaylistRequest;
        this.hideFolderRequest = hideFolderRequest;
        this.editTagsRequest = editTagsRequest;
        this.genreStore = genreStore;
    }
    
    /**
     * The whole list goes to the player along with the start index, so the tracks before
     * startIndex stay in the queue.
     */
    public final void playFrom(final int startIndex, final List list) {
        PlayerController.playTracks(this.app.getPlayer(), list, startIndex, 4);
    }
    
    public static final void shareAudio(final Context context, final TrackInfo trackInfo) {
        final Intent intent = new Intent("android.intent.action.SEND");
        String mimeType;
        if (trackInfo.mimeType.length() == 0) {
            mimeType = "audio/*";
        }
        else {
            mimeType = trackInfo.mimeType;
        }
        intent.setType(mimeType);
        intent.putExtra("android.intent.extra.STREAM", AppUtils.getMediaStoreUri(trackInfo.id));
        // The read grant lets the receiving app open the MediaStore content URI even though it
        // lacks its own storage permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK is set on the chooser because the given Context does not have to be an
        // Activity.
        context.startActivity(Intent.createChooser(intent, trackInfo.title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
