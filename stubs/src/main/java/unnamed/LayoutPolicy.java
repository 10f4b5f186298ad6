// Stand-in for Compose's MeasurePolicy under another name; every policy object is all of these names.
package unnamed;

public interface LayoutPolicy extends MeasurePolicy {
}
