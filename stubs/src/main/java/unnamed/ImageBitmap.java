// Stand-in for Compose UI's ImageBitmap (AndroidImageBitmap over a Bitmap).
package unnamed;

import android.graphics.Bitmap;

public class ImageBitmap {
    public final Bitmap bitmap;

    public ImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
