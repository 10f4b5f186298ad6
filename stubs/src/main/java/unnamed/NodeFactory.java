// Stand-in for Compose's node constructor (() -> LayoutNode): makes the view of a node group.
package unnamed;

import android.content.Context;
import android.view.View;

public interface NodeFactory {
    View createNode(Context context);
}
