// Stand-in for kotlin's EnumEntriesList: count() is its size.
package unnamed;

import java.util.AbstractList;

public final class EnumList extends AbstractList {
    private final Object[] entries;

    public EnumList(Object[] entries) {
        this.entries = entries;
    }

    @Override
    public Object get(int index) {
        return entries[index];
    }

    @Override
    public int size() {
        return entries.length;
    }

    public int count() {
        return size();
    }
}
