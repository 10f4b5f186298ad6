// Stand-in for Compose UI's SemanticsModifierNode (applySemantics).
package unnamed;

public interface PropertyConfigurable {
    void applyProperties(PropertyReceiver receiver);
}
