// Stand-in for androidx's ViewTree*Owner lookups: the nearest tag up the view's parents.
package unnamed;

import android.view.View;

final class ViewTrees {
    private ViewTrees() {
    }

    static Object find(View view, int tag) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Object owner = v.getTag(tag);
            if (owner != null) {
                return owner;
            }
        }
        return null;
    }
}
