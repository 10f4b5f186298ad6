// Stand-in for Compose's Composer under its obfuscated name: the one-letter members call the named ones.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class qn0 extends CompositionHandle {
    public qn0(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    public final Object K() {
        return rememberedValue();
    }

    public final void f0(Object value) {
        updateRememberedValue(value);
    }

    public final boolean h(Object value) {
        return changedInstance(value);
    }

    public final boolean f(Object value) {
        return changed(value);
    }

    public final boolean N(int forced, boolean changed) {
        return shouldExecute(forced, changed);
    }

    public final void Q() {
        skipToGroupEnd();
    }

    public final Composer W(int key) {
        return startRestartGroup(key);
    }

    public final RestartScope r() {
        return endRestartGroup();
    }
}
