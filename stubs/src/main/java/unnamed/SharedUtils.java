// Stand-in for Compose animation's AnimationScope.updateState and kotlin's withIndex().sortedWith(...).
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class SharedUtils {
    private SharedUtils() {
    }

    public static void copyAnimationState(AnimationStep step, AnimationResultState state) {
        state.valueState.setValue(step.valueState.getValue());
    }

    /** The items as (original index, item) pairs, stably sorted by order (null keeps them as they are). */
    public static List sortedIndexed(List items, Comparator order) {
        ArrayList<IndexedPair> pairs = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            pairs.add(new IndexedPair(i, items.get(i)));
        }
        if (order != null) {
            pairs.sort((a, b) -> order.compare(a.second, b.second));
        }
        return pairs;
    }
}
