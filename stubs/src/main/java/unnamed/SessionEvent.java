// Stand-in for the event SessionCallbacks.onEvent gets.
package unnamed;

public interface SessionEvent {
}
