// Stand-in for Compose's MeasureScope under another name.
package unnamed;

public interface MeasureContext extends MeasureScope {
    /** Measures the target with the constraints; content and index are not used here. */
    default Object measure(MeasureTarget measurable, Object content, int index, long constraints) {
        return measurable.measure(constraints);
    }
}
