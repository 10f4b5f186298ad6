package unnamed;

import kotlin.Unit;

/** A dialog panel: content on a rounded panel of the style over a scrim; a tap outside dismisses. */
public final class PanelComposables {
    private PanelComposables() {
    }

    public static void panel(NullaryFunction onDismiss, Modifier modifier, StyleSpec style, CacheKey content, CompositionHandle c, int changed) {
        c.startRestartGroup(-1493806122);
        ClickAction dismiss = onDismiss::invoke;
        Sheets.dialog(dismiss, new CacheKey(-1493806121, (BinaryFunction) (c2, ch) -> {
            Widgets.column(c, Widgets.then(modifier, Sheets.panel(null, Shapes.rounded(style.corner), style.color), new Elements.Padding(24, 24, 24, 24)),
                    Arrangements.TOP, NodeSetters.START, () -> Widgets.content(content, c));
            return Unit.INSTANCE;
        }, true), c, 0);
        c.endRestartGroup().updateBlock = new ContentLambda(onDismiss, modifier, style, content, changed, 0);
    }
}
