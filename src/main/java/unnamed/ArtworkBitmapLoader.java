/*
 * Reads a track's embedded picture with MediaMetadataRetriever and decodes it, yielding null
 * whenever no bitmap results.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

/** The session's bitmap loader (kind 3): a track's embedded artwork, read from its URI, or null. */
public final class ArtworkBitmapLoader implements BitmapLoader {
    public final Context context;
    public final int kind;

    public ArtworkBitmapLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Bitmap loadBitmap(Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A URI the retriever cannot open throws a RuntimeException, which the catch below
            // turns into null.
            retriever.setDataSource(context, uri);
            byte[] data = retriever.getEmbeddedPicture();
            // decodeByteArray also returns null for bytes it cannot decode.
            return data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (RuntimeException e) {
            return null;
        } finally {
            // release() runs on every path, and any failure there is swallowed so it cannot
            // replace the result.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
