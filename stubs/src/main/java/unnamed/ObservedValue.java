// Stand-in for Compose's State (runtime-desktop's androidx.compose.runtime.State) under the name the app uses.
package unnamed;

public interface ObservedValue<T> extends androidx.compose.runtime.State<T> {
}
