// Stand-in for Compose foundation's Spacer: an empty node of its modifier's size.
package unnamed;


public class Spacers {
    static final MeasurePolicy EMPTY = (scope, children, c) -> scope.layout(Constraints.minWidth(c), Constraints.minHeight(c), null, p -> kotlin.Unit.INSTANCE);

    public static void spacer(CompositionHandle composer, Modifier modifier) {
        Layouts.node(composer, EMPTY, modifier == null ? EmptyModifier.INSTANCE : modifier, null);
    }
}
