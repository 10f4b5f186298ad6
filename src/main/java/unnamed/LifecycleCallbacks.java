/*
 * Gives onStart, onStop and onDestroy empty defaults, so implementers override only the ones they
 * need.
 */
package unnamed;

public interface LifecycleCallbacks extends LifecycleObserver {
    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }

    default void onDestroy(LifecycleOwner owner) {
    }
}
