// Stand-in for Compose animation's Transition.
package unnamed;

public interface Transition {
}
