/*
 * Text field node that registers itself with its input adapter while attached. It stores the
 * latest text layout result in mutable state, which starts as null.
 */
package unnamed;

public final class TextFieldModifierNode extends ModifierNode implements LocalConsumer, PositionAwareNode {
    public TextInputAdapter inputState;
    public TextFieldState selectionState;
    public TextFieldOptions keyboardOptions;
    public final MutableState layoutResult;

    public TextFieldModifierNode(TextInputAdapter inputState, TextFieldState selectionState, TextFieldOptions keyboardOptions) {
        this.inputState = inputState;
        this.selectionState = selectionState;
        this.keyboardOptions = keyboardOptions;
        this.layoutResult = SnapshotStates.mutableStateOf(null);
    }

    @Override
    public final void onAttach() {
        TextInputAdapter state = this.inputState;
        // A node already registered on the adapter triggers StateChecks.fail before this one takes
        // its place.
        if(state.textInputModifierNode != null) {
            StateChecks.fail("Expected textInputModifierNode to be null");
        }

        state.textInputModifierNode = this;
    }

    @Override
    public final void onDetach() {
        // Unregisters through the adapter rather than clearing the adapter's field directly.
        this.inputState.unregister(this);
    }

    @Override
    public final void setTextLayoutResult(LayoutResult value) {
        this.layoutResult.setValue(value);
    }
}
