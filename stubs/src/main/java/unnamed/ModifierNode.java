// Stand-in for Compose UI's Modifier.Node under another name (see NodeBase): the node a NodeElement makes.
package unnamed;

public abstract class ModifierNode extends NodeBase {
}
