// Stand-in for Compose foundation's LazyListState: the first visible item and its offset, saved over recreation.
package unnamed;

import java.util.List;

public class MenuState {
    public static final StateSaver SAVER = new StateSaver() {
        @Override
        public Object save(Object value) {
            MenuState state = (MenuState) value;
            return List.of(state.firstVisibleItemIndex, state.firstVisibleItemScrollOffset);
        }

        @Override
        public Object restore(Object saved) {
            List list = (List) saved;
            return new MenuState((Integer) list.get(0), (Integer) list.get(1));
        }
    };

    public int firstVisibleItemIndex;
    public int firstVisibleItemScrollOffset;

    public MenuState(int firstVisibleItemIndex, int firstVisibleItemScrollOffset) {
        this.firstVisibleItemIndex = firstVisibleItemIndex;
        this.firstVisibleItemScrollOffset = firstVisibleItemScrollOffset;
    }
}
