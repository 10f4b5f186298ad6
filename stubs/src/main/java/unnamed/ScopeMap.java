// Stand-in for Compose runtime's ScopeMap (value -> scope or scope set).
package unnamed;

public abstract class ScopeMap {
    public KeyedMap map;
}
