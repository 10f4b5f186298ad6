/*
 * Draws a row whose content sees one colour chosen by the state's enabled flag. The colour is
 * provided through ProvidedContent.localValue around the content.
 */
package unnamed;

/** A row of controls whose content colour follows the state (enabled or disabled). */
public final class ControlComposables {
    private ControlComposables() {
    }

    public static void controlRow(Modifier modifier, ControlState state, ControlColors colors, CacheKey content, CompositionHandle c, int changed) {
        c.startRestartGroup(1357089211);
        ThemeColor color = new ThemeColor(state.enabled ? colors.enabled : colors.disabled);
        Widgets.row(c, modifier, Arrangements.START, NodeSetters.CENTER_VERTICALLY, () -> ProvidedContent.provideValues(
                new ProvidedValue[]{ProvidedContent.localValue.provides(color)}, content, c, 0));
        // The restart block keeps the same arguments, so the row can be redrawn on its own.
        c.endRestartGroup().updateBlock = new ContentLambda(modifier, state, colors, content, changed);
    }
}
