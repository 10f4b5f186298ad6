// Stand-in for androidx's ViewTreeViewModelStoreOwner.get.
package unnamed;

import android.view.View;

import com.bridavo.anthem.R;

public final class ViewModelStoreUtils {
    private ViewModelStoreUtils() {
    }

    public static ViewModelStoreOwner get(View view) {
        return (ViewModelStoreOwner) ViewTrees.find(view, R.id.view_tree_view_model_store_owner);
    }
}
