// Stand-in for androidx.collection's ArraySet: elements kept in an array by position.
package unnamed;

public class IndexedSet {
    public Object[] elements = new Object[0];
    public int size;

    public Object removeAt(int index) {
        Object removed = elements[index];
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        elements[--size] = null;
        return removed;
    }
}
