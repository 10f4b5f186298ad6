// Stand-in for Material3's IconButton, Button, TextButton and foundation's BoxWithConstraints
// (ButtonKit's and Surfaces' widget members call these).
package unnamed;

import java.util.List;

public final class Buttons {
    private Buttons() {
    }

    /** IconButton: a 48 dp (at least) round clickable box, its content centred. */
    static void iconButton(ClickAction onClick, Modifier modifier, boolean enabled, String description, Object content, CompositionHandle c) {
        Modifier m = Widgets.then(modifier, new Elements.Size(48, 48, Float.NaN, Float.NaN), new Elements.Clip(Shapes.CIRCLE), new Elements.Click(enabled, onClick),
                description == null ? null : new Elements.Semantic(false, b -> {
                    ((PropertyReceiver) b).set(PropertyKeys.CONTENT_DESCRIPTION, description);
                    return kotlin.Unit.INSTANCE;
                }));
        Widgets.box(c, m, NodeSetters.CENTER, false, () -> Widgets.content(content, c));
    }

    /** A box of the modifier's size, clipped to shape (a circle by default), filled with brush, clickable. */
    static void gradientButton(Object content, ClickAction onClick, Brush brush, Modifier modifier, RoundShape shape, CompositionHandle c) {
        RoundShape s = shape == null ? Shapes.CIRCLE : shape;
        Widgets.box(c, Widgets.then(modifier, new Elements.Clip(s), new Elements.Background(0L, brush, s), new Elements.Click(true, onClick)),
                NodeSetters.CENTER, false, () -> Widgets.content(content, c));
    }

    /** Button / TextButton: a rounded clickable row (filled with color unless UNSPECIFIED), content centred. */
    static void button(ClickAction onClick, Modifier modifier, boolean enabled, long color, Object content, CompositionHandle c) {
        RoundShape s = Shapes.rounded(20);
        Modifier m = Widgets.then(modifier, new Elements.Size(Float.NaN, 40, Float.NaN, Float.NaN), new Elements.Clip(s),
                color == ThemeColor.UNSPECIFIED ? null : new Elements.Background(enabled ? color : ThemeColor.withAlpha(0.4f, color), null, s),
                new Elements.Click(enabled, onClick), new Elements.Padding(16, 8, 16, 8));
        Widgets.row(c, m, Arrangements.CENTER, NodeSetters.CENTER_VERTICALLY, () -> Widgets.content(content, c));
    }

    /** The constraints BoxWithConstraints content sees, in dp. */
    public record ConstraintsScope(long constraints, float density) {
        public float getMaxWidth() {
            int w = Constraints.maxWidth(constraints);
            return w == Constraints.INFINITY ? Float.POSITIVE_INFINITY : w / density;
        }

        public float getMaxHeight() {
            int h = Constraints.maxHeight(constraints);
            return h == Constraints.INFINITY ? Float.POSITIVE_INFINITY : h / density;
        }

        public Modifier align(Modifier m, Object alignment) {
            return NodeSetters.BOX_SCOPE.align(m, alignment);
        }
    }

    /** A Box policy that keeps the constraints it was last measured with in a state. */
    record Recording(MeasurePolicy inner, SnapshotValue seen) implements MeasurePolicy {
        @Override
        public MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long c) {
            if (!Long.valueOf(c).equals(seen.getValue())) {
                seen.setValue(c);
            }
            return inner.measure(scope, children, c);
        }
    }

    /**
     * BoxWithConstraints: content (scope, composer, changed) gets a ConstraintsScope of the constraints
     * the box had at its last measure (the screen size at first); new constraints recompose it.
     */
    static void container(Modifier modifier, BoxAlignment align, Object content, CompositionHandle c) {
        android.util.DisplayMetrics dm = c.context.getResources().getDisplayMetrics();
        SnapshotValue seen = (SnapshotValue) Widgets.remember(c, () -> StateUtils.mutableStateOf(Constraints.of(0, dm.widthPixels, 0, dm.heightPixels)));
        ConstraintsScope scope = new ConstraintsScope((Long) seen.getValue(), dm.density);
        Layouts.node(c, new Recording(Layouts.boxPolicy(align == null ? NodeSetters.defaultAlignment : align, false), seen),
                modifier == null ? EmptyModifier.INSTANCE : modifier, Widgets.body(() -> {
                    if (content != null) {
                        ((kotlin.jvm.functions.Function3) content).invoke(scope, c, 0);
                    }
                }));
    }
}
