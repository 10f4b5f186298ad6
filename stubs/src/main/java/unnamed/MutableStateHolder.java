// Stand-in for Compose's MutableState under another name; every state object is all of these names.
package unnamed;

public interface MutableStateHolder<T> extends ObservableState<T> {
}
