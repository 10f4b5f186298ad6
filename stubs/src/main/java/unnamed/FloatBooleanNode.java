// Stand-in for Compose foundation's LayoutWeightNode: weight (size) and fill (enabled) for a Row or Column.
package unnamed;

public final class FloatBooleanNode extends ModifierNode implements ParentDataHook {
    public float size;
    public boolean enabled;

    @Override
    public void applyParentData(ChildLayoutData data) {
        data.weight = size;
        data.fill = enabled;
    }
}
