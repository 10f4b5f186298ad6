// Stand-in for Compose foundation's LazyListScope/LazyGridScope: collects item intervals, then composes
// every item (each in a box node, in a movable group keyed by its key).
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

public class LazyScope {
    record Interval(int count, Function1 key, Object content, Function1 span, boolean single) {
    }

    final ArrayList<Interval> intervals = new ArrayList<>();

    /** items(count, key, contentType): content gets (item scope, index, composer, changed). */
    public void addItems(int count, Function1 key, Function1 type, CacheKey content) {
        intervals.add(new Interval(count, key, content, null, false));
    }

    /** item(): content gets (item scope, composer, changed). */
    public static void addItem(LazyScope scope, CacheKey content) {
        scope.intervals.add(new Interval(1, null, content, null, true));
    }

    /** The span of each item, in order (grids). */
    List<Integer> spans() {
        ArrayList<Integer> out = new ArrayList<>();
        for (Interval iv : intervals) {
            for (int i = 0; i < iv.count; i++) {
                out.add(iv.span == null ? 1 : ((Number) iv.span.invoke(this)).intValue());
            }
        }
        return out;
    }

    void compose(CompositionHandle c) {
        int n = 0;
        for (Interval iv : intervals) {
            for (int i = 0; i < iv.count; i++, n++) {
                int index = i;
                c.startMovableGroup(-1071931744, iv.key != null ? iv.key.invoke(index) : (Object) n);
                Widgets.box(c, null, NodeSetters.defaultAlignment, false, () -> {
                    if (iv.single) {
                        Widgets.content(iv.content, c);
                    } else {
                        ((Function4) iv.content).invoke(this, index, c, 0);
                    }
                });
                c.endMovableGroup();
            }
        }
    }
}
