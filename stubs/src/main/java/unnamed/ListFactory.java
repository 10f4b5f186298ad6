// Stand-in for kotlin's listOf and set builders.
package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class ListFactory {
    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }

    public static List listOfItems(Object[] items) {
        return listOf(items);
    }

    public static SetBuilder newSetBuilder() {
        return new SetBuilder();
    }

    public static Set build(SetBuilder builder) {
        return builder;
    }

    /** basicMarquee() (ui's). */
    public static Modifier marquee() {
        return new Marquee();
    }

    /** Compose's composableLambda: the lambda kept at this call site. */
    public static ComposableBlock composableLambda(int key, Object block, CompositionHandle composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }

    /** Dialog(onDismissRequest, properties) { content } (ui's). */
    public static void showContent(NullaryFunction onDismiss, Object properties, CacheKey content, CompositionHandle composer, int changed) {
        Sheets.dialog(onDismiss, content, composer);
    }
}
