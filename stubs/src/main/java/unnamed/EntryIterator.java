// Stand-in for kotlin's AbstractList iterator over enum entries.
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class EntryIterator implements Iterator {
    private final List list;
    private int index;

    public EntryIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return index < list.size();
    }

    @Override
    public Object next() {
        // Past the end this throws an index error, unlike kotlin's NoSuchElementException.
        return list.get(index++);
    }
}
