// Stand-in for Compose UI's FocusOwner (its root).
package unnamed;

public abstract class FocusOwner {
    public FocusTarget rootTarget;
}
