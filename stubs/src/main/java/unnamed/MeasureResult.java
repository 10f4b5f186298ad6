// Stand-in for Compose's MeasureResult.
package unnamed;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map getAlignmentLines();

    /** Runs the placement, with positions relative to the scope's origin. */
    void placeChildren(PlacementScope scope);
}
