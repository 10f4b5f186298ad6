// Stand-in for Compose animation's mutable transform state the veil element shares.
package unnamed;

public interface MutableTransformState {
}
