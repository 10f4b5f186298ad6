// Stand-in for Compose animation's enter/exit placement: the child at its animated offset (the layer block is not applied by the plain renderer).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceWithOffset implements Function1<PlacementScope, Unit> {
    public final AnimatedEnterExitNode node;
    public final AnimatedValue slide;
    public final long measuredSize;
    public final long baseSize;
    public final long size;
    public final Placeable placeable;
    public final long offset;
    public final LayerBlock layer;

    public PlaceWithOffset(AnimatedEnterExitNode node, AnimatedValue slide, long measuredSize, long baseSize, long size, Placeable placeable, long offset, LayerBlock layer) {
        this.node = node;
        this.slide = slide;
        this.measuredSize = measuredSize;
        this.baseSize = baseSize;
        this.size = size;
        this.placeable = placeable;
        this.offset = offset;
        this.layer = layer;
    }

    @Override
    public Unit invoke(PlacementScope scope) {
        long slid = slide != null ? ((PackedOffset) slide.getValue()).packed : 0L;
        scope.place(placeable, (int) (offset >> 32) + (int) (slid >> 32), (int) offset + (int) slid);
        return Unit.INSTANCE;
    }
}
