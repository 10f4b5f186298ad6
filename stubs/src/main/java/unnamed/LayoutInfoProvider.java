// Stand-in for Compose foundation's LazyLayoutItemProvider, as the semantics element keeps it.
package unnamed;

public interface LayoutInfoProvider {
}
