// Stand-in for Compose animation's TransitionData (its size change).
package unnamed;

public abstract class TransitionData {
    public SizeChangeSpec sizeChange;
}
