// Stand-in for Compose foundation's LegacyPlatformTextInputServiceAdapter.
package unnamed;

public abstract class TextInputAdapter {
    public TextFieldModifierNode textInputModifierNode;

    public abstract void unregister(TextFieldModifierNode node);
}
