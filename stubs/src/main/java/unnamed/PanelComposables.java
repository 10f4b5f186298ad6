// Stand-in for Material3's BasicAlertDialog(onDismiss, modifier, properties) { content } (see Sheets.dialog).
package unnamed;

public class PanelComposables {
    public static void panel(NullaryFunction onDismiss, tl1 modifier, StyleSpec properties, CacheKey content, CompositionHandle composer, int changed) {
        Sheets.dialog(onDismiss, modifier, properties, content, composer);
    }
}
