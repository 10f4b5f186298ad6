// Stand-in for Compose's Composer: the name most files use; the members live in CompositionHandle.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class Composer extends CompositionHandle {
    public Composer(Context context, ViewGroup rootView) {
        super(context, rootView);
    }
}
