// Stand-in for a Compose measure lambda ((scope, measurable, index) -> result) under a merged-lambda name.
package unnamed;

public interface MeasureAction {
    Object measure(MeasureContext scope, MeasureTarget measurable, int index);
}
