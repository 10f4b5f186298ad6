// Stand-in for androidx.activity's ActivityResultContract (the contract side of ButtonKit).
package unnamed;

import android.content.Intent;

import com.bridavo.anthem.ui.MainActivity;

public abstract class ButtonKit {
    public abstract Intent createIntent(MainActivity activity, Object input);

    /** A result known without starting anything, or null. */
    public SynchronousResult getSynchronousResult(MainActivity activity, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);

    /** Compose's DelegatableNode.requireLayoutNode. */
    public static LayoutNode requireLayoutNode(ModifierNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    // The widget side (ui's).

    public static final RoundShape RECTANGLE = Shapes.RECTANGLE;

    /** Color(argb): the argb in the high 32 bits. */
    public static long color(long argb) {
        return ThemeColor.of((int) argb);
    }

    /** BoxWithConstraints(modifier, alignment): content gets (Buttons.ConstraintsScope, composer, changed). */
    public static void container(Modifier modifier, BoxAlignment alignment, CacheKey content, CompositionHandle composer, int changed) {
        Buttons.container(modifier, alignment, content, composer);
    }

    /** A gradient-filled clickable box (a circle unless shape is given); content is centred. */
    public static void gradientButton(int changed, CacheKey content, ClickAction onClick, CompositionHandle composer, Brush brush, Modifier modifier, RoundShape shape, boolean unused) {
        Buttons.gradientButton(content, onClick, brush, modifier, shape, composer);
    }

    /** IconButton; mask bits (set = default): 1 modifier, 2 enabled (true). */
    public static void iconButton(ClickAction onClick, Modifier modifier, boolean enabled, Object colors, Object interactionSource, CacheKey content, CompositionHandle composer, int changed, int mask) {
        Buttons.iconButton(onClick, (mask & 2) != 0 ? null : modifier, (mask & 4) != 0 || enabled, null, content, composer);
    }
}
