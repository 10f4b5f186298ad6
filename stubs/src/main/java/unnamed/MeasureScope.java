// Stand-in for Compose's MeasureScope: layout() makes the result of a measure.
package unnamed;

import java.util.Map;

public interface MeasureScope extends IntrinsicContext {
    /** placement gets the PlacementScope and places the measured children. */
    MeasureOutcome layout(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placement);
}
