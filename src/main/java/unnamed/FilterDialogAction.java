package unnamed;

import android.content.Context;

import com.bridavo.anthem.AnthemApp;

/** The tag editor's confirm (tags, flag): starts MediaTagWriteCoroutine once the tag editor lands. */
public final class FilterDialogAction implements BinaryFunction {
    public FilterDialogAction(SelectionBatch batch, SearchHandler scope, ObservedState progress, TrackFilter filter, Callback launcher,
            AnthemApp app, ObservedState retry, ObservedState request, Context context) {
    }

    @Override
    public Object invoke(Object tags, Object flag) {
        return UnitValue.INSTANCE;
    }
}
