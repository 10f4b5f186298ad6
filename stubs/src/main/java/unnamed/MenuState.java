// Stand-in for Compose foundation's LazyListState under the name MenuDefaults gives it (see ListScrollState), with its saver.
package unnamed;

import java.util.List;

public class MenuState extends ListScrollState {
    public static final StateSaver SAVER = new StateSaver() {
        @Override
        public Object save(Object value) {
            MenuState state = (MenuState) value;
            return List.of(state.firstIndex, state.scroll);
        }

        @Override
        public Object restore(Object saved) {
            List list = (List) saved;
            return new MenuState((Integer) list.get(0), (Integer) list.get(1));
        }
    };

    public MenuState(int firstIndex, int scroll) {
        super(firstIndex);
        this.scroll = scroll;
    }
}
