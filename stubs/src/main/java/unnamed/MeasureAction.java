// Stand-in for a Compose measure lambda ((scope, measurable, index) -> result).
package unnamed;

public interface MeasureAction {
    Object measure(MeasureContext scope, MeasureTarget measurable, int index);
}
