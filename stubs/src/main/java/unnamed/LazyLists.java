// Stand-in for Compose foundation's LazyColumn and LazyVerticalGrid (every item composed, the list
// scrolled by a drag) and the app's status chip.
package unnamed;

import android.view.MotionEvent;

import java.util.List;

public class LazyLists {
    /** verticalScroll over a ListScrollState: the content is measured unbounded in height and placed at -scroll. */
    record Scroll(ListScrollState state) implements ModifierElement, LayoutModifier, NodeAttachHook {
        @Override
        public MeasureResult measure(MeasureScope s, Measurable m, long c) {
            // Unlike Compose's verticalScroll, an unbounded maximum height is not rejected here:
            // the viewport takes the content's full height, so maxScroll becomes 0.
            Placeable p = m.measure(Constraints.of(Constraints.minWidth(c), Constraints.maxWidth(c), 0, Constraints.INFINITY));
            int h = Constraints.constrainHeight(c, p.height);
            state.maxScroll = Math.max(0, p.height - h);
            state.scrollTo(state.scroll);
            return s.layout(Constraints.constrainWidth(c, p.width), h, null, ps -> {
                ((PlacementScope) ps).place(p, 0, -state.scroll);
                return kotlin.Unit.INSTANCE;
            });
        }

        @Override
        public void attach(LayoutNode node) {
            float[] last = new float[1];
            // Drags scroll by the raw finger movement with no touch slop, fling or overscroll,
            // unlike Compose's scrollable.
            node.setOnTouchListener((v, ev) -> {
                if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    state.scrollTo(state.scroll - Math.round(ev.getY() - last[0]));
                    v.requestLayout();
                }
                last[0] = ev.getY();
                return true;
            });
            if (!state.positioned) {
                node.post(() -> {
                    state.positioned = true;
                    // The list is the node's one child under the scroll; its item boxes are in order.
                    if (state.firstIndex > 0 && node.getChildCount() > 0 && node.getChildAt(0) instanceof LayoutNode list && state.firstIndex < list.getChildCount()) {
                        state.scrollTo(list.getChildAt(state.firstIndex).getTop());
                        node.requestLayout();
                    }
                });
            }
        }
    }

    /** Lines of columns (fixed count, or as many cells of at least minCellDp as fit); spans take whole lines. */
    record Grid(int columns, float minCellDp, List<Integer> spans) implements MeasurePolicy {
        @Override
        public MeasureResult measure(MeasureScope scope, List<? extends Measurable> ms, long c) {
            int w = Constraints.maxWidth(c) == Constraints.INFINITY ? Constraints.minWidth(c) : Constraints.maxWidth(c);
            int n = columns > 0 ? columns : Math.max(1, w / Math.max(1, scope.roundToPx(minCellDp)));
            // Every cell gets w / n, so the remainder stays empty: for w 100 and n 3, cells are 33
            // px and 1 px is unused, where Compose gives the first cell 34 px.
            int cell = w / n;
            Placeable[] ps = new Placeable[ms.size()];
            int[] xs = new int[ps.length], ys = new int[ps.length];
            int col = 0, y = 0, lineH = 0;
            for (int i = 0; i < ps.length; i++) {
                int span = Math.max(1, Math.min(n, i < spans.size() ? spans.get(i) : 1));
                if (col + span > n) {
                    col = 0;
                    y += lineH;
                    lineH = 0;
                }
                ps[i] = ms.get(i).measure(Constraints.of(cell * span, cell * span, 0, Constraints.INFINITY));
                xs[i] = col * cell;
                ys[i] = y;
                lineH = Math.max(lineH, ps[i].height);
                col += span;
            }
            return scope.layout(w, Constraints.constrainHeight(c, y + lineH), null, s -> {
                for (int i = 0; i < ps.length; i++) {
                    ((PlacementScope) s).placeRelative(ps[i], xs[i], ys[i]);
                }
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    static ListScrollState state(ListScrollState state, CompositionHandle c) {
        return state != null ? state : ListStates.remember(0, c, 1);
    }

    /**
     * LazyColumn(modifier, state, ...) { content }: content gets the ListItemScope. Mask bits (set =
     * default): 0 modifier, 1 state.
     */
    public static void lazyColumn(int changed, int mask, Object contentPadding, Object arrangement, Object alignment, Object fling, DrawLambda content, CompositionHandle composer,
                                  ListScrollState state, Modifier modifier, Object overscroll, boolean userScrollEnabled) {
        ListItemScope scope = new ListItemScope();
        content.invoke(scope);
        ListScrollState s = state((mask & 2) != 0 ? null : state, composer);
        // contentPadding, arrangement, alignment, fling, overscroll and userScrollEnabled are
        // ignored, so items stack at the top start with no padding and a drag always scrolls;
        // Compose's LazyColumn applies all of them.
        Widgets.box(composer, Modifiers.then((mask & 1) != 0 ? null : modifier, new Scroll(s)), NodeSetters.defaultAlignment, false,
                () -> Widgets.column(composer, new Elements.Fill(1f, true, false), Arrangements.TOP, NodeSetters.START, () -> scope.compose(composer)));
    }

    /** LazyVerticalGrid(GridCells.Fixed(columns) or, for columns 0, Adaptive(minCellDp)) { content }: content gets the GridItemScope. */
    public static void lazyGrid(int columns, float minCellDp, Modifier modifier, ListScrollState state, DrawLambda content, CompositionHandle composer, int changed) {
        GridItemScope scope = new GridItemScope();
        content.invoke(scope);
        Widgets.box(composer, Modifiers.then(modifier, new Scroll(state(state, composer))), NodeSetters.defaultAlignment, false,
                () -> Layouts.node(composer, new Grid(columns, minCellDp, scope.spans()), new Elements.Fill(1f, true, false), Widgets.body(() -> scope.compose(composer))));
    }

    /** A small rounded chip with text that runs onClick; nothing when text is null. */
    public static void statusChip(String text, ClickAction onClick, CompositionHandle composer, int changed) {
        composer.startReplaceGroup(text == null ? 2140 : 2141);
        if (text != null) {
            RoundShape s = Shapes.rounded(16);
            Widgets.row(composer, Widgets.then(new Elements.Clip(s), new Elements.Background(ThemeColor.withAlpha(0.12f, TextKit.fallbackColor), null, s),
                    new Elements.Click(true, onClick), new Elements.Padding(12, 6, 12, 6)), Arrangements.START, NodeSetters.CENTER_VERTICALLY,
                    () -> TextKit.text(text, null, new TextStyleHolder(12f, 500), composer));
        }
        composer.endGroup(false);
    }
}
