// Stand-in for Compose UI's Modifier.Node under another name (see sl1), with its lifecycle callbacks (empty by default).
package unnamed;

public abstract class NodeBase extends sl1 {
    public void onAttach() {
    }

    public void onDetach() {
    }

    public void onReset() {
    }
}
