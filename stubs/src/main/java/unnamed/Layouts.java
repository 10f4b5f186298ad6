// Stand-in for Compose's Box, Row and Column measure policies and the plain Box/Layout composables.
package unnamed;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function2;

public class Layouts {
    /** A node without a policy stacks its children at the top start, like a Box. */
    public static final ColumnPolicy DEFAULT = new Box(new BiasAlignment(-1f, -1f), false);

    public static ColumnPolicy boxPolicy(BoxAlignment alignment, boolean propagateMinConstraints) {
        return new Box(alignment, propagateMinConstraints);
    }

    public static ColumnPolicy columnPolicy(VerticalArrangement arrangement, HorizontalAlign alignment) {
        return new RowColumn(true, arrangement, alignment);
    }

    public static ColumnPolicy rowPolicy(HorizontalArrangement arrangement, VerticalAlign alignment) {
        return new RowColumn(false, arrangement, alignment);
    }

    /** Box(modifier) with no content. */
    public static void box(Modifier modifier, CompositionHandle composer, int changed) {
        node(composer, DEFAULT, modifier, null);
    }

    /**
     * Emits one layout node with the policy and modifier, and content (composer, changed) as its
     * children: what Layout(content, modifier, policy) does.
     */
    public static void node(CompositionHandle composer, MeasurePolicy policy, Modifier modifier, Function2 content) {
        int keyHash = Long.hashCode(composer.compositeKeyHash);
        LocalsMap locals = composer.currentLocals();
        // Unlike Compose's ReusableComposeNode, this emits the node without first checking that
        // the composer's applier has the expected type.
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(LayoutNodes.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(NodeSetters.SET_POLICY, composer, policy);
        Updater.set(NodeSetters.SET_LOCALS, composer, locals);
        KeyHashUpdater.apply(keyHash, composer, NodeSetters.SET_KEY_HASH, composer);
        // The modifier is set as given, whereas Compose's Layout first materializes it through the
        // composer, which expands composed modifiers.
        Updater.set(NodeSetters.SET_MODIFIER, composer, modifier);
        if (content != null) {
            content.invoke(composer, 0);
        }
        composer.end(true);
    }

    static ChildLayoutData data(Measurable m) {
        Object d = m.getParentData();
        return d instanceof ChildLayoutData ? (ChildLayoutData) d : null;
    }

    static final class Box implements ColumnPolicy {
        final BoxAlignment alignment;
        final boolean propagate;

        Box(BoxAlignment alignment, boolean propagate) {
            this.alignment = alignment;
            this.propagate = propagate;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List<? extends Measurable> ms, long c) {
            long childC = propagate ? c : Constraints.loosen(c);
            PlacedChild[] ps = new PlacedChild[ms.size()];
            int w = Constraints.minWidth(c);
            int h = Constraints.minHeight(c);
            for (int i = 0; i < ps.length; i++) {
                ChildLayoutData d = data(ms.get(i));
                if (d == null || !d.matchParentSize) {
                    ps[i] = ms.get(i).measure(childC);
                    w = Math.max(w, ps[i].width);
                    h = Math.max(h, ps[i].height);
                }
            }
            int bw = Constraints.constrainWidth(c, w);
            int bh = Constraints.constrainHeight(c, h);
            for (int i = 0; i < ps.length; i++) {
                if (ps[i] == null) {
                    ps[i] = ms.get(i).measure(Constraints.fixed(bw, bh));
                }
            }
            LayoutDirectionMode dir = scope.getLayoutDirection();
            return scope.layout(bw, bh, null, placer(s -> {
                for (int i = 0; i < ps.length; i++) {
                    ChildLayoutData d = data(ms.get(i));
                    BoxAlignment a = d != null && d.alignment instanceof BoxAlignment ? (BoxAlignment) d.alignment : alignment;
                    s.place(ps[i], a.alignX(ps[i].width, bw, dir), a.alignY(ps[i].height, bh));
                }
            }));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Box && ((Box) o).alignment.equals(alignment) && ((Box) o).propagate == propagate;
        }

        @Override
        public int hashCode() {
            return alignment.hashCode() * 2 + (propagate ? 1 : 0);
        }
    }

    /** Column (vertical) or Row: children one after another, weights share what is left. */
    static final class RowColumn implements ColumnPolicy {
        final boolean vertical;
        final Object arrangement;
        final Object crossAlignment;

        RowColumn(boolean vertical, Object arrangement, Object crossAlignment) {
            this.vertical = vertical;
            this.arrangement = arrangement;
            this.crossAlignment = crossAlignment;
        }

        private AlignmentBase cross(Object alignment) {
            if (vertical) {
                return new HorizontalCrossAxisAlignment((HorizontalAlignment) alignment);
            }
            VerticalAlign v = (VerticalAlign) alignment;
            return new AlignmentBase() {
                @Override
                public int getAlignedPosition(int space, int size, LayoutDirectionMode layoutDirection) {
                    return v.align(size, space);
                }
            };
        }

        private long make(int mainMin, int mainMax, int crossMax) {
            return vertical ? Constraints.of(0, crossMax, mainMin, mainMax) : Constraints.of(mainMin, mainMax, 0, crossMax);
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List<? extends Measurable> ms, long c) {
            int mainMin = vertical ? Constraints.minHeight(c) : Constraints.minWidth(c);
            int mainMax = vertical ? Constraints.maxHeight(c) : Constraints.maxWidth(c);
            int crossMin = vertical ? Constraints.minWidth(c) : Constraints.minHeight(c);
            int crossMax = vertical ? Constraints.maxWidth(c) : Constraints.maxHeight(c);
            float spacingDp = vertical ? ((VerticalArrangement) arrangement).getSpacing() : ((HorizontalArrangement) arrangement).getSpacing();
            int n = ms.size();
            int gaps = scope.roundToPx(spacingDp) * Math.max(0, n - 1);
            PlacedChild[] ps = new PlacedChild[n];
            int[] mains = new int[n];
            int used = gaps;
            int crossSize = 0;
            float totalWeight = 0;
            for (int i = 0; i < n; i++) {
                ChildLayoutData d = data(ms.get(i));
                if (d != null && d.weight > 0) {
                    totalWeight += d.weight;
                    continue;
                }
                int left = mainMax == Constraints.INFINITY ? Constraints.INFINITY : Math.max(0, mainMax - used);
                ps[i] = ms.get(i).measure(make(0, left, crossMax));
                mains[i] = vertical ? ps[i].height : ps[i].width;
                used += mains[i];
                crossSize = Math.max(crossSize, vertical ? ps[i].width : ps[i].height);
            }
            if (totalWeight > 0) {
                // With an unbounded main axis, weighted children share 0 px here, whereas
                // Compose's Row and Column share whatever the main-axis minimum leaves after the
                // fixed children.
                int left = mainMax == Constraints.INFINITY ? 0 : Math.max(0, mainMax - used);
                int given = 0;
                float seen = 0;
                for (int i = 0; i < n; i++) {
                    ChildLayoutData d = data(ms.get(i));
                    if (ps[i] != null || d == null) {
                        continue;
                    }
                    seen += d.weight;
                    int share = Math.round(left * seen / totalWeight) - given;
                    given += share;
                    ps[i] = ms.get(i).measure(make(d.fill ? share : 0, share, crossMax));
                    mains[i] = vertical ? ps[i].height : ps[i].width;
                    used += mains[i];
                    crossSize = Math.max(crossSize, vertical ? ps[i].width : ps[i].height);
                }
            }
            int mainSize = totalWeight > 0 && mainMax != Constraints.INFINITY ? mainMax : Math.max(used, mainMin);
            mainSize = Math.min(mainSize, mainMax);
            int crossFinal = Math.min(Math.max(crossSize, crossMin), crossMax);
            int[] pos = new int[n];
            LayoutDirectionMode dir = scope.getLayoutDirection();
            if (vertical) {
                ((VerticalArrangement) arrangement).arrange(scope, mainSize, mains, pos);
            } else {
                ((HorizontalArrangement) arrangement).arrange(scope, mainSize, mains, dir, pos);
            }
            AlignmentBase defaultCross = cross(crossAlignment);
            return scope.layout(vertical ? crossFinal : mainSize, vertical ? mainSize : crossFinal, null, placer(s -> {
                for (int i = 0; i < n; i++) {
                    ChildLayoutData d = data(ms.get(i));
                    AlignmentBase a = d != null && d.alignment != null ? cross(d.alignment) : defaultCross;
                    if (vertical) {
                        s.place(ps[i], a.getAlignedPosition(crossFinal, ps[i].width, dir), pos[i]);
                    } else {
                        s.place(ps[i], pos[i], a.getAlignedPosition(crossFinal, ps[i].height, dir));
                    }
                }
            }));
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof RowColumn && ((RowColumn) o).vertical == vertical
                    && ((RowColumn) o).arrangement.equals(arrangement) && Objects.equals(((RowColumn) o).crossAlignment, crossAlignment);
        }

        @Override
        public int hashCode() {
            return Objects.hash(vertical, arrangement, crossAlignment);
        }
    }

    static kotlin.jvm.functions.Function1 placer(java.util.function.Consumer<PlacementScope> body) {
        return s -> {
            body.accept((PlacementScope) s);
            return kotlin.Unit.INSTANCE;
        };
    }
}
