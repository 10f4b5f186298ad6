// Stand-in for SessionCallbacks' default object (every callback empty).
package unnamed;

public final class DefaultSessionCallbacks implements SessionCallbacks {
}
