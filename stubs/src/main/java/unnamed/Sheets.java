// Stand-in for Material3's ModalBottomSheet, Dialog and AlertDialog, shown as overlays (see Overlay):
// a scrim that dismisses on click, the panel over it; back dismisses too.
package unnamed;

public class Sheets {
    static final long SCRIM = ThemeColor.of(0x99000000);
    public static long containerColor = ThemeColor.of(0xFF23232C);

    /** A panel that takes clicks (so they do not reach the scrim) and shows content in a column. */
    static Modifier panel(Modifier m, RoundShape shape, long color) {
        return Widgets.then(m, new Elements.Clip(shape), new Elements.Background(color, null, shape), new Elements.Click(true, () -> kotlin.Unit.INSTANCE));
    }

    /**
     * ModalBottomSheet: content (ColumnScope, composer, changed) in a panel at the bottom. 0 and null
     * arguments take Material's defaults.
     */
    public static void bottomSheet(ClickAction onDismiss, Modifier modifier, Object sheetState, float maxWidth, boolean gestures, RoundShape shape, long color, long contentColor,
                                   long scrimColor, Object dragHandle, Object insets, Object properties, CacheKey content, CompositionHandle composer, int changed) {
        Overlay.show(composer, Layouts.boxPolicy(new BiasAlignment(0f, 1f), false),
                Widgets.then(new Elements.Background(scrimColor == 0L ? SCRIM : scrimColor, null, null), new Elements.Click(true, onDismiss)), onDismiss,
                () -> Widgets.column(composer, panel(Widgets.then(modifier, new Elements.Fill(1f, true, false), new Elements.Size(Float.NaN, Float.NaN, Float.NaN, 640)),
                                shape == null ? Shapes.rounded(28) : shape, color == 0L ? containerColor : color),
                        Arrangements.TOP, NodeSetters.START, () -> {
                            Widgets.box(composer, new Elements.Padding(0, 12, 0, 12), NodeSetters.CENTER, false, () -> Spacers.spacer(composer,
                                    Widgets.then(new Elements.Size(32, 4, 32, 4), new Elements.Background(ThemeColor.withAlpha(0.4f, TextKit.fallbackColor), null, Shapes.CIRCLE))));
                            Widgets.content(content, composer);
                        }));
    }

    /** Dialog: content (composer, changed) centred over a scrim; the content draws its own panel. */
    public static void dialog(ClickAction onDismiss, CacheKey content, CompositionHandle composer, int changed) {
        dialog(onDismiss, content, composer);
    }

    static void dialog(kotlin.jvm.functions.Function0 onDismiss, Object content, CompositionHandle composer) {
        Overlay.show(composer, Layouts.boxPolicy(NodeSetters.CENTER, false),
                Widgets.then(new Elements.Background(SCRIM, null, null), new Elements.Click(true, onDismiss), new Elements.Padding(24, 24, 24, 24)), onDismiss,
                () -> Widgets.content(content, composer));
    }

    /**
     * AlertDialog: title, body (composer, changed; may be null) and a row of text buttons: dismiss
     * (when dismissLabel is not null) and confirm (enabled as confirmEnabled says).
     */
    public static void alertDialog(ClickAction onDismiss, String title, CacheKey body, String confirmLabel, ClickAction onConfirm, boolean confirmEnabled,
                                   String dismissLabel, CompositionHandle composer, int changed) {
        Overlay.show(composer, Layouts.boxPolicy(NodeSetters.CENTER, false),
                Widgets.then(new Elements.Background(SCRIM, null, null), new Elements.Click(true, onDismiss), new Elements.Padding(24, 24, 24, 24)), onDismiss,
                () -> Widgets.column(composer, Widgets.then(panel(new Elements.Size(280, Float.NaN, 560, Float.NaN), Shapes.rounded(28), containerColor), new Elements.Padding(24, 24, 24, 16)),
                        Arrangements.spacedBy(16), NodeSetters.START, () -> {
                            if (title != null) {
                                TextKit.text(title, null, new TextStyleHolder(22f, 400), composer);
                            }
                            Widgets.content(body, composer);
                            Widgets.row(composer, new Elements.Fill(1f, true, false), new Arrangements.Spec(2, 8f), NodeSetters.CENTER_VERTICALLY, () -> {
                                if (dismissLabel != null) {
                                    Surfaces.button(dismissLabel, onDismiss, null, true, ThemeColor.UNSPECIFIED, composer);
                                }
                                Surfaces.button(confirmLabel, onConfirm, null, confirmEnabled, ThemeColor.UNSPECIFIED, composer);
                            });
                        }));
    }
}
