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
    public static LayoutNode requireLayoutNode(sl1 node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }
}
