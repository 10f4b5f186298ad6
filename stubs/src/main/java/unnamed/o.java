// Stand-in for Compose text's TextInclusionStrategy under its obfuscated name.
package unnamed;

import android.graphics.RectF;

public interface o {
    boolean h(RectF segment, RectF area);
}
