// Stand-in for Compose foundation's LazyListMeasureResult (the plain lazy list composes and lays out every item, so it keeps none).
package unnamed;

import java.util.List;

public final class MenuLayoutInfo {
    public MenuLayoutInfo(Object firstVisibleItem, int firstVisibleItemScrollOffset, boolean canScrollForward, float consumedScroll, MeasureResult measureResult,
                          float scrollBackAmount, boolean remeasureNeeded, TaskScope coroutineScope, DensityInfo density, long childConstraints,
                          int totalItemsCount, List visibleItemsInfo, int viewportStartOffset, int viewportEndOffset, int beforeContentPadding,
                          LayoutOrientation orientation, int afterContentPadding, int mainAxisItemSpacing) {
    }
}
