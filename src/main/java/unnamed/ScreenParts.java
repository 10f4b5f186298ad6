package unnamed;

import com.bridavo.anthem.R;

import kotlin.Unit;

/**
 * The main column's arrangement, and the setup screen (shown while the main screen's setup state
 * holds true): the notification permission the playback controls need (PairAction 26) and the
 * backup: Back up shares the bundle (PairAction 27), Restore opens a document that the main screen
 * imports (MultiCaseSuspendLambda case 18). Done and back close it.
 */
public final class ScreenParts {
    public static final VerticalArrangement topArrangement = Arrangements.TOP;

    private ScreenParts() {
    }

    static void paragraph(CompositionHandle c, int text) {
        TextKit.text(StringResources.get(text, c), new Elements.Padding(16, 0, 16, 8), ScreenKit.type(c).bodySmall, c);
    }

    static void buttons(CompositionHandle c, int label1, Action0 action1, int label2, Action0 action2) {
        Widgets.row(c, new Elements.Padding(16, 0, 16, 8), Arrangements.spacedBy(8), NodeSetters.CENTER_VERTICALLY, () -> {
            Surfaces.button(StringResources.get(label1, c), action1::invoke, null, true, ((AppColors) c.consume(ColorsLocal.COLORS)).primary, c);
            if (action2 != null) {
                Surfaces.button(StringResources.get(label2, c), action2::invoke, null, true, ThemeColor.UNSPECIFIED, c);
            }
        });
    }

    public static void setupScreen(Action0 onClose, Action0 onLaunch, Action0 onOpenDocument, Action0 onAppAction, CompositionHandle c, int changed) {
        c.startRestartGroup(-1062310347);
        Widgets.column(c, new Elements.Fill(1f, true, true), Arrangements.TOP, NodeSetters.START, () -> {
            ScreenKit.header(c, StringResources.get(R.string.setup, c),
                    () -> Surfaces.button(StringResources.get(R.string.done, c), onClose::invoke, null, true, ThemeColor.UNSPECIFIED, c));
            ScreenKit.section(c, StringResources.get(R.string.notifications, c));
            paragraph(c, R.string.notifications_body);
            buttons(c, R.string.allow_notifications, onLaunch, 0, null);
            ScreenKit.section(c, StringResources.get(R.string.backup, c));
            paragraph(c, R.string.backup_body);
            buttons(c, R.string.backup_export, onAppAction, R.string.backup_import, onOpenDocument);
        });
        c.endRestartGroup().updateBlock = (BinaryFunction) (c2, ch) -> {
            setupScreen(onClose, onLaunch, onOpenDocument, onAppAction, (CompositionHandle) c2, changed | 1);
            return Unit.INSTANCE;
        };
    }
}
