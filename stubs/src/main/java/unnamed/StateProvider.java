// Stand-in for Compose foundation's LazyLayoutSemanticState.
package unnamed;

public interface StateProvider {
}
