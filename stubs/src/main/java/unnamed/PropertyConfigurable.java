// Stand-in for Compose UI's SemanticsModifierNode: a node that writes semantics properties.
package unnamed;

public interface PropertyConfigurable {
    void applyProperties(PropertyReceiver receiver);
}
