// Stand-in for Compose's empty MeasureResult (no size, no lines, nothing to place).
package unnamed;

import java.util.Map;

public final class EmptyMeasureResult implements MeasureResult {
    public final int kind;

    public EmptyMeasureResult(int kind) {
        this.kind = kind;
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public int getHeight() {
        return 0;
    }

    @Override
    public Map getAlignmentLines() {
        return EmptyMap.INSTANCE;
    }

    @Override
    public void placeChildren(PlacementScope scope) {
    }
}
