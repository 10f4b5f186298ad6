// Stand-in for Compose foundation's Selection.AnchorInfo.
package unnamed;

public interface SelectionAnchor {
}
