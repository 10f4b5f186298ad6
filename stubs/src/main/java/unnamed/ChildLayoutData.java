// Stand-in for Compose's parent data (RowColumnParentData, BoxChildData): what a child's modifiers tell its parent's policy.
package unnamed;

public final class ChildLayoutData {
    /** Row/Column weight; 0 is none. */
    public float weight;
    /** With a weight: take the whole share (true) or at most it. */
    public boolean fill = true;
    /** Cross-axis alignment in a Row or Column, or the alignment in a Box; null keeps the parent's. */
    public Object alignment;
    /** Box: measured at the box's size after the others. */
    public boolean matchParentSize;
}
