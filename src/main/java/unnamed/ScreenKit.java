package unnamed;

import kotlin.Unit;

/** Pieces the settings, setup and search screens share: header, section title, setting row, choice chip. */
final class ScreenKit {
    private ScreenKit() {
    }

    static TypographyHolder type(CompositionHandle c) {
        return (TypographyHolder) c.consume(TypographyLocal.TYPOGRAPHY);
    }

    static Elements.Click click(Runnable action) {
        return new Elements.Click(true, () -> {
            action.run();
            return Unit.INSTANCE;
        });
    }

    /** A screen's title row; extra draws what sits at its end. */
    static void header(CompositionHandle c, String title, Runnable extra) {
        Widgets.row(c, Widgets.then(new Elements.Fill(1f, true, false), new Elements.Padding(16, 8, 8, 8)), Arrangements.spacedBy(8),
                NodeSetters.CENTER_VERTICALLY, () -> {
                    TextKit.text(title, new WeightModifier(1f, true), type(c).heading, c);
                    extra.run();
                });
    }

    static void section(CompositionHandle c, String title) {
        TextKit.text(title, new Elements.Padding(16, 16, 16, 4), type(c).label, c);
    }

    /** A full-width row: title and a line below it, then trailing (a switch, or nothing); a tap runs onClick. */
    static void row(CompositionHandle c, String title, String detail, Runnable onClick, Runnable trailing) {
        Widgets.row(c, Widgets.then(new Elements.Fill(1f, true, false), click(onClick), new Elements.Padding(16, 8, 16, 8)), Arrangements.spacedBy(8),
                NodeSetters.CENTER_VERTICALLY, () -> {
                    Widgets.column(c, new WeightModifier(1f, true), Arrangements.TOP, NodeSetters.START, () -> {
                        TextKit.text(title, null, type(c).body, c);
                        TextKit.text(detail, null, type(c).caption, c);
                    });
                    trailing.run();
                });
    }

    /** A switch row: a tap anywhere hands the switch's new value to onChange. */
    static void switchRow(CompositionHandle c, String title, String detail, boolean checked, kotlin.jvm.functions.Function1 onChange) {
        row(c, title, detail, () -> onChange.invoke(!checked), () -> Controls.switchToggle(checked, onChange, null, true, c, 0));
    }

    /** A selectable choice: selected ones are filled. */
    static void chip(CompositionHandle c, String label, boolean selected, Runnable onClick) {
        RoundShape shape = Shapes.rounded(16);
        long fill = selected ? ThemeColor.withAlpha(0.35f, Controls.accent) : ThemeColor.withAlpha(0.08f, TextKit.fallbackColor);
        Widgets.box(c, Widgets.then(new Elements.Selected(selected), new Elements.Clip(shape), new Elements.Background(fill, null, shape), click(onClick),
                new Elements.Padding(12, 6, 12, 6)), NodeSetters.CENTER, false, () -> TextKit.text(label, null, type(c).label, c));
    }

    /** Chips in rows of at most perRow. */
    static void chips(CompositionHandle c, String[] labels, int selected, int perRow, java.util.function.IntConsumer onPick) {
        Widgets.column(c, new Elements.Padding(16, 4, 16, 4), Arrangements.spacedBy(8), NodeSetters.START, () -> {
            for (int start = 0; start < labels.length; start += perRow) {
                int from = start;
                Widgets.row(c, null, Arrangements.spacedBy(8), NodeSetters.CENTER_VERTICALLY, () -> {
                    for (int i = from; i < Math.min(labels.length, from + perRow); i++) {
                        int pick = i;
                        chip(c, labels[i], i == selected, () -> onPick.accept(pick));
                    }
                });
            }
        });
    }
}
