// Stand-in for a measure's placement lambda (kind 6: the placeable at the origin).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1<PlacementScope, Unit> {
    public final Placeable placeable;
    public final int kind;

    public PlacementBlock(Placeable placeable, int kind) {
        this.placeable = placeable;
        this.kind = kind;
    }

    @Override
    public Unit invoke(PlacementScope scope) {
        scope.place(placeable, 0, 0);
        return Unit.INSTANCE;
    }
}
