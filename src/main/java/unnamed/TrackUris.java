package unnamed;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.MediaStore;

/** MediaStore URIs of library ids. A negative id is a video: its URI is the video URI of the positive id. */
public final class TrackUris {
    public static Uri forTrack(long id) {
        return id < 0 ? ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, -id)
                : ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, id);
    }

    public static Uri contentUri(long id) {
        return forTrack(id);
    }
}
