// Stand-in for Compose's Measurable under another name.
package unnamed;

public interface MeasureTarget extends MeasurableChild {
}
