// Stand-in for Compose UI's Modifier.Node under a third name (see sl1).
package unnamed;

public abstract class ModifierNode extends NodeBase {
}
