// Stand-in for Compose's State under another name; every state object is all of these names.
package unnamed;

public interface ReadableState<T> extends ObservedValue<T> {
}
