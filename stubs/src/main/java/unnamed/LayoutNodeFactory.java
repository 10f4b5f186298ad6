// Stand-in for ComposeUiNode.Constructor under another holder name (CONSTRUCTOR is inherited).
package unnamed;

public class LayoutNodeFactory extends LayoutNodes {
}
