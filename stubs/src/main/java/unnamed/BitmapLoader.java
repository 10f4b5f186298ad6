// Stand-in for media3's BitmapLoader, loading in place.
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

public interface BitmapLoader {
    Bitmap loadBitmap(Uri uri);
}
