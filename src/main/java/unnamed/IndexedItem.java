/*
 * Immutable pair of an int index and a ListEntry value.
 */
package unnamed;

public final class IndexedItem {
    public final int index;
    public final ListEntry value;

    public IndexedItem(int index, ListEntry value) {
        this.index = index;
        this.value = value;
    }
}
