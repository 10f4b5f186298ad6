// Stand-in for androidx's ViewTreeSavedStateRegistryOwner.get.
package unnamed;

import android.view.View;

import com.bridavo.anthem.R;

public final class SavedStateRegistryUtils {
    private SavedStateRegistryUtils() {
    }

    public static SavedStateRegistryOwner get(View view) {
        return (SavedStateRegistryOwner) ViewTrees.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
