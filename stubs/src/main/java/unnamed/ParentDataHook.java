// Stand-in for Compose's ParentDataModifier: hook for modifier elements that set a child's layout data.
package unnamed;

public interface ParentDataHook {
    void applyParentData(ChildLayoutData data);
}
