/*
 * A modifier element that bundles a Transition, a VeilAnimation, enter and exit transitions and a
 * MutableTransformState. create and update assign the same four fields onto a VeilModifierNode, so
 * a node built from one element and later updated from an equal one holds the same values. equals,
 * hashCode and toString cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class VeilModifierElement extends NodeElement {
    public final ExitTransition exit;
    public final MutableTransformState mutableTransformState;
    public final Transition transition;
    public final VeilAnimation veilAnimation;
    public final EnterTransition enter;

    public VeilModifierElement(Transition transition, VeilAnimation veilAnimation, EnterTransition enter, ExitTransition exit, MutableTransformState mutableTransformState) {
        this.transition = transition;
        this.veilAnimation = veilAnimation;
        this.enter = enter;
        this.exit = exit;
        this.mutableTransformState = mutableTransformState;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VeilModifierElement) {
            VeilModifierElement veilModifierElement = (VeilModifierElement) obj;
            // transition and mutableTransformState compare by identity, enter by equals and the
            // others through Intrinsics.areEqual.
            if (this.transition == veilModifierElement.transition && Intrinsics.areEqual(this.veilAnimation, veilModifierElement.veilAnimation) && this.enter.equals(veilModifierElement.enter) && Intrinsics.areEqual(this.exit, veilModifierElement.exit) && this.mutableTransformState == veilModifierElement.mutableTransformState) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ModifierNode create() {
        // transition is not copied to the node; it is used only for equality, hashing and
        // toString.
        VeilModifierNode veilModifierNode = new VeilModifierNode();
        veilModifierNode.veilAnimation = this.veilAnimation;
        veilModifierNode.enter = this.enter;
        veilModifierNode.exit = this.exit;
        veilModifierNode.mutableTransformState = this.mutableTransformState;
        return veilModifierNode;
    }

    @Override
    public final void update(ModifierNode modifierNode) {
        VeilModifierNode veilModifierNode = (VeilModifierNode) modifierNode;
        // getClass() throws NullPointerException for a null node before any field is written.
        veilModifierNode.getClass();
        veilModifierNode.veilAnimation = this.veilAnimation;
        veilModifierNode.enter = this.enter;
        veilModifierNode.exit = this.exit;
        veilModifierNode.mutableTransformState = this.mutableTransformState;
    }

    @Override
    public final int hashCode() {
        // Dereferences every field and the data members of enter and exit, so none of them may be
        // null.
        return this.mutableTransformState.hashCode() + ((this.exit.data.hashCode() + ((this.enter.data.hashCode() + ((this.veilAnimation.hashCode() + (this.transition.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // enter and exit are printed through their own toString, not through their data members.
        return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ")";
    }
}
