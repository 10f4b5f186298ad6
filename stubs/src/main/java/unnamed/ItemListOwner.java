// Stand-in for the key lambda type that IndexedListMapper's first constructor takes (its own element is the key).
package unnamed;

public interface ItemListOwner {
}
