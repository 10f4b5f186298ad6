// Stand-in for Compose UI's Modifier: an ordered chain of elements applied to a layout node.
package unnamed;

import java.util.List;

/**
 * A modifier adds its elements to out, outermost first; a combined modifier adds both halves,
 * the empty modifier nothing. An element acts on its node through the hooks it implements:
 * LayoutModifier (measure), NodeDrawHook (draw), NodeAttachHook (click, semantics, pointer),
 * ParentDataHook (weight, alignment).
 */
public interface Modifier {
    default void elements(List<Object> out) {
        out.add(this);
    }
}
