// Stand-in for Compose's LayoutModifierNode under another name, with its intrinsics.
package unnamed;

public interface MeasuringNode extends LayoutModifier {
    MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints);

    @Override
    default MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
        return measure((MeasureContext) scope, (MeasurableChild) measurable, constraints);
    }

    /**
     * Passes the child's intrinsics straight through, whereas Compose's default derives them by
     * running this node's own measure.
     */
    default int minIntrinsicWidth(IntrinsicContext context, MeasurableChild measurable, int height) {
        return measurable.minIntrinsicWidth(height);
    }

    default int maxIntrinsicWidth(IntrinsicContext context, MeasurableChild measurable, int height) {
        return measurable.maxIntrinsicWidth(height);
    }

    default int minIntrinsicHeight(IntrinsicContext context, MeasurableChild measurable, int width) {
        return measurable.minIntrinsicHeight(width);
    }

    default int maxIntrinsicHeight(IntrinsicContext context, MeasurableChild measurable, int width) {
        return measurable.maxIntrinsicHeight(width);
    }
}
