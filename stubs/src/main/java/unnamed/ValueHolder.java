// Stand-in for Compose's State<T> as a gesture lambda reads it.
package unnamed;

public interface ValueHolder<T> {
    T getValue();
}
