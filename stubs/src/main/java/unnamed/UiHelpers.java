// Stand-in for Compose UI's Modifier.then and the window-insets padding elements.
package unnamed;

public class UiHelpers {
    /** windowInsetsPadding(statusBars): the host has no system bars over the content, so no padding. */
    public static final ModifierElement topInsets = new Elements.Padding(0, 0, 0, 0);
    /** windowInsetsPadding(navigationBars), as topInsets. */
    public static final ModifierElement bottomInsets = new Elements.Padding(0, 0, 0, 0);

    public static UiModifier then(Modifier outer, Modifier inner) {
        return (UiModifier) Modifiers.then(outer, inner);
    }
}
