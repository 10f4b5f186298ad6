/*
 * Session lifecycle callbacks whose four methods default to no-ops; DEFAULT holds a shared
 * DefaultSessionCallbacks instance.
 */
package unnamed;

public interface SessionCallbacks
{
    public static final DefaultSessionCallbacks DEFAULT = new DefaultSessionCallbacks();
    
    default void onReady() {
    }

    default void onEvent(SessionEvent e) {
    }

    default void onPause() {
    }

    default void onStop() {
    }
}
