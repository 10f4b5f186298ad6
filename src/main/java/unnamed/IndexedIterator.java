/*
 * Walks an IndexedSet's elements, or an IndexedMap's keys or values, by position from 0 up to a
 * limit taken from the owner's size when the iterator is built. next() reads the slot at the
 * current index through the owner. remove() deletes the slot last returned through the owner's
 * removeAt, then steps index and limit back by one so the walk covers the smaller range. remove()
 * is allowed once per next().
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator, IteratorMarker {
    public int index;
    public boolean canRemove;
    public int limit;
    public Object owner;
    public int kind;

    public IndexedIterator(IndexedSet set) {
        this(set.size);
        this.kind = 2;
        this.owner = set;
    }

    public IndexedIterator(IndexedMap map, int kind) {
        this(map.size);
        this.kind = kind;
        // owner ends up as the map on every path, so only kind decides what next() reads.
        switch (kind) {
            default: {
                this.owner = map;
                return;
            }
            case 1:
        }
        this.owner = map;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.limit;
    }

    @Override
    public Object next() {
        if (!this.hasNext()) {
            IteratorErrors.noSuchElement();
            return null;
        }
        int n = this.index;
        Object element;
        // kind 0 walks map keys, kind 1 map values, otherwise set elements
        switch (this.kind) {
            case 0:
                element = ((IndexedMap)this.owner).keyAt(n);
                break;
            case 1:
                element = ((IndexedMap)this.owner).valueAt(n);
                break;
            default:
                element = ((IndexedSet)this.owner).elements[n];
                break;
        }
        ++this.index;
        this.canRemove = true;
        return element;
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            int n;
            // For example, after next() returned slot 0 of a size-3 set, index goes back to 0 and
            // limit drops to 2.
            this.index = n = this.index - 1;
            switch (this.kind) {
                case 0:
                    ((IndexedMap)this.owner).removeAt(n);
                    break;
                case 1:
                    ((IndexedMap)this.owner).removeAt(n);
                    break;
                default:
                    ((IndexedSet)this.owner).removeAt(n);
                    break;
            }
            --this.limit;
            this.canRemove = false;
            return;
        }
        StateErrors.illegalState("Call next() before removing an element.");
    }

    public IndexedIterator(int limit) {
        this.limit = limit;
    }
}
