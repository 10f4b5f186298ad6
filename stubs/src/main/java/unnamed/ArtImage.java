// Stand-in for Compose UI's ImageBitmap under the name the art cache uses.
package unnamed;

import android.graphics.Bitmap;

public class ArtImage extends ImageBitmap {
    public ArtImage(Bitmap bitmap) {
        super(bitmap);
    }
}
