// Stand-in for the app's Material3 widget helpers (icon buttons, text buttons, buttons, icons, the
// empty state, the header icon, the overflow menu); a set mask bit means "use the default".
package unnamed;

import com.bridavo.anthem.R;

import java.util.List;

public class Surfaces {
    /** Icon(res, description, modifier, tint): see Icons. */
    public static void icon(int res, String description, Modifier modifier, long tint, CompositionHandle composer) {
        Icons.icon(res, description, modifier, tint, composer);
    }

    /**
     * An IconButton showing icon res; the description is the button's. Mask bits: 3 modifier, 4
     * enabled (true), 5 tint (the content colour).
     */
    public static void iconAction(int res, String description, ClickAction onClick, Modifier modifier, boolean enabled, ThemeColor tint, CompositionHandle composer, int changed, int mask) {
        long t = (mask & 32) != 0 || tint == null ? ThemeColor.UNSPECIFIED : tint.value;
        Buttons.iconButton(onClick, (mask & 8) != 0 ? null : modifier, (mask & 16) != 0 || enabled, description,
                Widgets.body(() -> Icons.icon(res, null, null, enabled || (mask & 16) != 0 ? t : ThemeColor.withAlpha(0.38f, t == ThemeColor.UNSPECIFIED ? TextKit.fallbackColor : t), composer)), composer);
    }

    /** TextButton(onClick, modifier, enabled, ...) { content (RowScope, composer, changed) }; mask bits 1 modifier, 2 enabled. */
    public static void textButton(ClickAction onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation, CacheKey content, CompositionHandle composer, int changed, int mask) {
        Buttons.button(onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, ThemeColor.UNSPECIFIED, content, composer);
    }

    /** A button with a text label: filled with color, or a text button when color is UNSPECIFIED. */
    public static void button(String label, ClickAction onClick, Modifier modifier, boolean enabled, long color, CompositionHandle composer) {
        Buttons.button(onClick, modifier, enabled, color, Widgets.body(() -> TextKit.text(label, null, new TextStyleHolder(14f, 500), composer)), composer);
    }

    /** A centred column: a 64 dp icon, the title, the body and a button with actionLabel. */
    public static void emptyState(int icon, String title, String body, String actionLabel, ClickAction onAction, CompositionHandle composer, int changed, int mask) {
        Widgets.column(composer, Widgets.then(new Elements.Fill(1f, true, true), new Elements.Padding(32, 32, 32, 32)), Arrangements.CENTER, NodeSetters.CENTER_HORIZONTALLY, () -> {
            Icons.icon(icon, null, new Elements.Size(64, 64, 64, 64), ThemeColor.UNSPECIFIED, composer);
            Spacers.spacer(composer, new Elements.Size(Float.NaN, 16, Float.NaN, 16));
            TextKit.text(title, null, 0L, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, new TextStyleHolder(22f, 700), composer, 0, 0, 0xFBFE);
            Spacers.spacer(composer, new Elements.Size(Float.NaN, 8, Float.NaN, 8));
            TextKit.text(body, null, 0L, 0L, null, 0L, new TextAlignValue(3), 0L, 0, false, 0, 0, new TextStyleHolder(14f, 400), composer, 0, 0, 0xFBFE);
            Spacers.spacer(composer, new Elements.Size(Float.NaN, 24, Float.NaN, 24));
            button(actionLabel, onAction, null, true, ThemeColor.of(0xFF8C6CFF), composer);
        });
    }

    /** The track's art from the art cache (see ArtLoader.albumArt). Mask bits: 3 shape (8 dp corners), 4 the unused int. */
    public static void albumArt(TrackInfo track, int px, Modifier modifier, RoundShape shape, int unused, CompositionHandle composer, int changed, int mask) {
        ArtLoader.albumArt(track, px, modifier, (mask & 8) != 0 || shape == null ? Shapes.rounded(8) : shape, composer);
    }

    /** The app's 28 dp mark at the start of a header. */
    public static void headerIcon(int changed, CompositionHandle composer) {
        Icons.icon(R.drawable.ic_notification, null, new Elements.Size(28, 28, 28, 28), ThemeColor.UNSPECIFIED, composer);
    }

    /** A "more options" icon button opening a dropdown of the MenuItems; a pick closes it and runs its action. */
    public static void overflowMenu(List items, Modifier modifier, CompositionHandle composer, int changed) {
        SnapshotValue open = (SnapshotValue) Widgets.remember(composer, () -> StateUtils.mutableStateOf(false));
        ClickAction close = () -> {
            open.setValue(false);
            return kotlin.Unit.INSTANCE;
        };
        Widgets.box(composer, modifier, NodeSetters.defaultAlignment, false, () -> {
            Buttons.iconButton(() -> {
                open.setValue(true);
                return kotlin.Unit.INSTANCE;
            }, null, true, composer.context.getString(R.string.more_options), Widgets.body(() -> Icons.icon(0, null, null, ThemeColor.UNSPECIFIED, composer)), composer);
            Menus.dropdown((Boolean) open.getValue(), close, Widgets.body(() -> {
                for (Object o : items) {
                    MenuItem item = (MenuItem) o;
                    Menus.item(item.label, () -> {
                        open.setValue(false);
                        return item.action.invoke();
                    }, null, composer, 0);
                }
            }), composer, 0);
        });
    }
}
