// Stand-in for the key lambda that Compose's LazyListScope.items(list, key) takes (item -> key).
package unnamed;

public interface ItemListOwner extends Func1 {
}
