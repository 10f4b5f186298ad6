// Stand-in for Compose UI's Modifier.Node (obfuscated sl1): the node a yl1 element makes.
package unnamed;

public abstract class sl1 {
    /** The layout node the element was last attached to (Compose's requireLayoutNode). */
    LayoutNode layoutNode;
}
