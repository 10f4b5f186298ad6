// Stand-in for Compose's MutableState (runtime-desktop's); every state object is all of the state names.
package unnamed;

public interface ObservedState<T> extends ReadableState<T>, androidx.compose.runtime.MutableState<T> {
}
