// Stand-in for Compose foundation's LazyListState: the scroll offset in px and the item to start at.
package unnamed;

public class ListScrollState {
    public final int firstIndex;
    public int scroll;
    int maxScroll;
    boolean positioned;

    public ListScrollState(int firstIndex) {
        this.firstIndex = firstIndex;
    }

    public int getMaxScroll() {
        return maxScroll;
    }

    public void scrollTo(int px) {
        scroll = Math.max(0, Math.min(px, maxScroll));
    }
}
