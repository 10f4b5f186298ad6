/*
 * Three composables that share one pattern: each opens a restart group under its own key, emits
 * its UI, and then stores its arguments in a ContentLambda as the ended group's updateBlock.
 * section puts a header row above a body. itemList and textEntry each build an alert dialog whose
 * content is a lambda wrapped in a CacheKey, with one dismiss action shared by the dialog and its
 * Cancel button.
 */
package unnamed;

import com.bridavo.anthem.R;

import java.util.List;

import kotlin.Unit;

/**
 * A titled section, the playlist picker (itemList: the playlists to add the picked tracks to, a
 * "New playlist" row and Cancel) and the name dialog (textEntry: a text field; OK hands on the
 * name, enabled when it is not blank).
 */
public final class LayoutComposables {
    private LayoutComposables() {
    }

    /**
     * The weighted title takes the free width, so headerContent ends up at the row's end; both
     * CacheKey blocks are composed in place.
     */
    public static void section(SectionHeader header, CacheKey headerContent, SectionStyle style, CacheKey body, CompositionHandle c, int changed) {
        c.startRestartGroup(-735195040);
        Widgets.column(c, new Elements.Fill(1f, true, false), Arrangements.TOP, NodeSetters.START, () -> {
            Widgets.row(c, new Elements.Padding(16, 8, 8, 8), Arrangements.START, NodeSetters.CENTER_VERTICALLY, () -> {
                TextKit.text(header.title, new WeightModifier(1f, true), style.titleStyle, c);
                Widgets.content(headerContent, c);
            });
            Widgets.content(body, c);
        });
        // updateBlock can only be set on the scope that endRestartGroup returns, and it captures
        // the same arguments.
        c.endRestartGroup().updateBlock = new ContentLambda(header, headerContent, style, body, changed);
    }

    public static void itemList(int count, List playlists, UnaryFunction onPick, NullaryFunction onNew, NullaryFunction onDismiss, CompositionHandle c, int changed) {
        c.startRestartGroup(-1021593614);
        // This one action serves both as the dialog's dismiss and as its Cancel button.
        ClickAction dismiss = onDismiss::invoke;
        // The rows come from MultiCaseSuspendLambda case 10, which holds the playlists, onNew and
        // onPick.
        DrawLambda rows = new MultiCaseSuspendLambda(playlists, onNew, onPick, 10);
        Sheets.alertDialog(dismiss, StringResources.get(R.string.add_to_playlist, c), new CacheKey(-1021593613, (BinaryFunction) (c2, ch) -> {
            LazyLists.lazyColumn(0, 3, null, null, null, null, rows, c, null, null, null, true);
            return Unit.INSTANCE;
        }, true), StringResources.get(R.string.cancel, c), dismiss, true, null, c, 0);
        c.endRestartGroup().updateBlock = new ContentLambda(count, playlists, onPick, onNew, onDismiss, 0);
    }

    public static void textEntry(String title, String value, UnaryFunction onConfirm, NullaryFunction onDismiss, CompositionHandle c, int changed) {
        c.startRestartGroup(-1348470563);
        // The initial value is read only on the first composition, so a later change to value does
        // not reset what was typed.
        ObservedState text = (ObservedState) Widgets.remember(c, () -> StateUtils.mutableStateOf(value));
        String name = (String) text.getValue();
        ClickAction dismiss = onDismiss::invoke;
        Sheets.alertDialog(dismiss, title, new CacheKey(-1348470562, (BinaryFunction) (c2, ch) -> {
            TextFields.textField(name, v -> {
                text.setValue(v);
                return Unit.INSTANCE;
            }, new Elements.Fill(1f, true, false), StringResources.get(R.string.name, c), true, c, 0);
            return Unit.INSTANCE;
        }, true), StringResources.get(R.string.ok, c), () -> onConfirm.invoke(name), !name.isBlank(), StringResources.get(R.string.cancel, c), c, 0);
        c.endRestartGroup().updateBlock = new ContentLambda(title, value, onConfirm, onDismiss, changed);
    }
}
