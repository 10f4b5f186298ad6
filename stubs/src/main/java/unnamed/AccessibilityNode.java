// Stand-in for Compose UI's SemanticsNode (its bounds).
package unnamed;

public interface AccessibilityNode {
    BoundsRect getBounds();
}
