// Stand-in for androidx's ViewTreeLifecycleOwner.get.
package unnamed;

import android.view.View;

import com.bridavo.anthem.R;

public final class LifecycleOwnerUtils {
    private LifecycleOwnerUtils() {
    }

    public static LifecycleOwner get(View view) {
        return (LifecycleOwner) ViewTrees.find(view, R.id.view_tree_lifecycle_owner);
    }
}
