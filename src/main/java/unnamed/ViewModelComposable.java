/*
 * Draws one bottom-bar item per MainTab, in MainTab's declared order, marking the one equal to
 * settings' current tab and passing the theme's primary colour. Tapping an item sets that tab as
 * the main tab.
 */
package unnamed;

import com.bridavo.anthem.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** 5: the bottom bar's items (RowScope content), one per MainTab; a tap selects its tab. */
public final class ViewModelComposable implements Function3<Object, Object, Object, Object> {
    /**
     * Indexed by MainTab ordinal, so entries must follow MainTab's declaration order; a tab added
     * without a label here makes the lookup throw ArrayIndexOutOfBoundsException.
     */
    static final int[] LABELS = {R.string.tab_library, R.string.tab_playing, R.string.tab_settings};
    public final int kind;
    public final AppSettings settings;

    public ViewModelComposable(int kind, AppSettings settings) {
        this.kind = kind;
        this.settings = settings;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        CompositionHandle c = (CompositionHandle) composer;
        Object current = settings.mainTab.getValue();
        long accent = ((AppColors) c.consume(ColorsLocal.COLORS)).primary;
        for (MainTab tab : MainTab.values()) {
            BottomBar.item(tab == current, () -> {
                settings.setMainTab(tab);
                return Unit.INSTANCE;
            }, 0, StringResources.get(LABELS[tab.ordinal()], c), accent, c, 0);
        }
        return Unit.INSTANCE;
    }
}
