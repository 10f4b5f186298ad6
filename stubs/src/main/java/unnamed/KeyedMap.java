// Stand-in for androidx.collection's MutableScatterMap.
package unnamed;

public abstract class KeyedMap {
    public abstract boolean containsKey(Object key);

    public abstract Object put(Object key, Object value);

    public abstract Object remove(Object key);

    public abstract Object findValue(Object key);
}
