// Stand-in for the value of an IndexedItem.
package unnamed;

public interface ListEntry {
}
