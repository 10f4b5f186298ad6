// Stand-in for Compose's CompositionLocalMap: the locals in effect where a node is composed.
package unnamed;

public interface CompositionLocalMap {
    Object read(CompositionKey key);
}
