// Stand-in for androidx.collection's ScatterSet storage (elements and metadata words).
package unnamed;

public abstract class ObjectSet {
    public Object[] elements;
    public long[] metadata;
}
