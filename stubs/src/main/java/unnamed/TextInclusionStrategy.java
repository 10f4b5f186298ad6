// Stand-in for Compose text's TextInclusionStrategy.
package unnamed;

import android.graphics.RectF;

public interface TextInclusionStrategy {
    boolean isIncluded(RectF segment, RectF area);
}
