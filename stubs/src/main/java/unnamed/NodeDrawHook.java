// Stand-in for Compose's DrawModifier: hook for modifier elements that draw on their node.
package unnamed;

import android.graphics.Canvas;

/**
 * The canvas is translated to the measure level of the element (inside the layout modifiers
 * before it) and width and height are that level's size; drawContent draws what follows: the
 * later elements, then the children. Not calling it hides them.
 */
public interface NodeDrawHook {
    void draw(LayoutNode node, Canvas canvas, int width, int height, Runnable drawContent);
}
