// Stand-in for Compose UI's Modifier.Node under a second name (see sl1).
package unnamed;

public abstract class NodeBase extends sl1 {
}
