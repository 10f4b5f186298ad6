// Stand-in for Compose foundation's LazyGridScope (see LazyScope): items may span lines.
package unnamed;

public class GridItemScope extends ListItemScope {
    /** item(span = span): span gets the scope and gives the number of columns (clamped to the line). */
    public static void addItem(GridItemScope scope, SpanProvider span, CacheKey content) {
        scope.intervals.add(new Interval(1, null, content, span, true));
    }
}
