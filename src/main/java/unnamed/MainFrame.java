package unnamed;

import com.bridavo.anthem.AnthemApp;
import com.bridavo.anthem.R;

/**
 * The main screen's frame until the scaffold's MainScreen replaces it: the content area, which
 * names the current tab, and the tab bar, whose items select their tab.
 */
public final class MainFrame {
    private static final int[] LABELS = {R.string.tab_library, R.string.tab_playing, R.string.tab_settings};

    private MainFrame() {
    }

    public static void render(AnthemApp app, Composer composer, int changed) {
        composer.startRestartGroup(-1818542347);
        AppSettings settings = app.getDatabase();
        MainTab current = (MainTab) settings.mainTab.getValue();
        Layouts.node(composer, Layouts.columnPolicy(Arrangements.TOP, NodeSetters.START), null, (BinaryFunction) (c, ch) -> {
            Layouts.node(composer, Layouts.DEFAULT, new TabItem(StringResources.get(LABELS[current.ordinal()], composer), false, null), null);
            Layouts.node(composer, Layouts.rowPolicy(Arrangements.EVENLY, NodeSetters.CENTER_VERTICALLY), null, (BinaryFunction) (c2, ch2) -> {
                for (MainTab tab : MainTab.values()) {
                    String label = StringResources.get(LABELS[tab.ordinal()], composer);
                    Layouts.node(composer, Layouts.DEFAULT, new TabItem(label, tab == current, () -> settings.setMainTab(tab)), null);
                }
                return UnitValue.INSTANCE;
            });
            return UnitValue.INSTANCE;
        });
        RestartScope scope = composer.endRestartGroup();
        scope.updateBlock = (BinaryFunction) (c, ch) -> {
            render(app, (Composer) c, changed | 1);
            return UnitValue.INSTANCE;
        };
    }

    /** A node's label, selection and click (null for none). */
    static final class TabItem implements Modifier, NodeAttachHook {
        final String label;
        final boolean selected;
        final Runnable onClick;

        TabItem(String label, boolean selected, Runnable onClick) {
            this.label = label;
            this.selected = selected;
            this.onClick = onClick;
        }

        @Override
        public void attach(LayoutNode node) {
            node.setSemanticText(label);
            node.setSelected(selected);
            if (onClick != null) {
                node.setOnClickListener(v -> onClick.run());
            }
        }
    }
}
