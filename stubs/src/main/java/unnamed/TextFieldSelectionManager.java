// Stand-in for Compose foundation's TextFieldSelectionManager.
package unnamed;

public abstract class TextFieldSelectionManager {
    public TextFieldState fieldState;

    public abstract boolean isEnabled();

    public abstract EditorValue currentValue();
}
