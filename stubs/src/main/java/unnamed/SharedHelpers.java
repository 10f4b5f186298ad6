// Stand-in for the composite key hash step of Compose's node emission (after the caller's own check).
package unnamed;

public class SharedHelpers {
    /** Keeps the hash in the slot just read and applies it to the node. */
    public static void updateCompositeKeyHash(int keyHash, CompositionHandle composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(value);
        composer.apply(value, setter);
    }

    /** The end of a withTransform block (ui's): restores the canvas and the saved draw size. */
    public static void restoreDrawContext(DrawContext context, long size) {
        DrawUtils.restoreSize(context, size);
    }

    /** Kotlin's string template: builder + a + b. */
    public static String concat(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }
}
