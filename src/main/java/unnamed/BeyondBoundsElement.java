/*
 * Describes a beyond-bounds layout modifier by its state, item provider, orientation and
 * reverseLayout flag. It builds a BeyondBoundsNode from these values and later pushes new values
 * into an existing node. equals and hashCode cover the same four values. update invalidates the
 * node only when orientation or reverseLayout differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class BeyondBoundsElement extends NodeElement {
    public final StateProvider state;
    public final LayoutInfoProvider itemProvider;
    public final Orientation orientation;
    public final boolean reverseLayout;

    public BeyondBoundsElement(StateProvider state, LayoutInfoProvider itemProvider, Orientation orientation, boolean reverseLayout) {
        this.state = state;
        this.itemProvider = itemProvider;
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o instanceof BeyondBoundsElement) {
            BeyondBoundsElement element = (BeyondBoundsElement) o;
            StateProvider state = element.state;
            // state is compared by reference while itemProvider uses equals, so a distinct but
            // equal state object makes two elements unequal.
            if(this.state == state && Intrinsics.areEqual(this.itemProvider, element.itemProvider) && this.orientation == element.orientation && this.reverseLayout == element.reverseLayout) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final ModifierNode create() {
        Orientation orientation = this.orientation;
        boolean reverseLayout = this.reverseLayout;
        StateProvider state = this.state;
        LayoutInfoProvider itemProvider = this.itemProvider;
        return new BeyondBoundsNode(state, itemProvider, orientation, reverseLayout);
    }

    @Override
    public final void update(ModifierNode node) {
        BeyondBoundsNode beyondBoundsLayoutNode = (BeyondBoundsNode)node;
        // state and itemProvider are swapped in without any invalidation; only the two flags below
        // trigger it.
        beyondBoundsLayoutNode.state = this.state;
        beyondBoundsLayoutNode.itemProvider = this.itemProvider;
        boolean invalidateOutMeasure = true;
        if(beyondBoundsLayoutNode.orientation == this.orientation) {
            invalidateOutMeasure = false;
        }

        boolean invalidateGroup = false;
        if(invalidateOutMeasure) {
            beyondBoundsLayoutNode.orientation = this.orientation;
            NodeInvalidation.invalidate(beyondBoundsLayoutNode);
        }

        // A reverseLayout change calls refresh on the node before invalidating it, while an
        // orientation change only invalidates.
        if(beyondBoundsLayoutNode.reverseLayout != this.reverseLayout) {
            invalidateGroup = true;
        }

        if(invalidateGroup) {
            beyondBoundsLayoutNode.reverseLayout = this.reverseLayout;
            beyondBoundsLayoutNode.refresh();
            NodeInvalidation.invalidate(beyondBoundsLayoutNode);
        }
    }

    @Override
    public final int hashCode() {
        // Each value is folded in by multiplying the running hash by 31 (0x1F) before adding the
        // next field's hash.
        int result = this.state.hashCode() * 0x1F;
        int providerHash = (this.itemProvider.hashCode() + result) * 0x1F;
        int b = HashUtils.combine((this.orientation.hashCode() + providerHash) * 0x1F, 0x1F, this.reverseLayout);
        // Boolean.hashCode(false) is the constant 1237, so the same offset is added to every hash.
        return Boolean.hashCode(false) + b;
    }
}
