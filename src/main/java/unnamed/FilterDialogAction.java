/*
 * The tag editor's confirm handler keeps everything the write needs. When invoked with the edited
 * tags and a flag, it turns the progress state on and launches MediaTagWriteCoroutine on scope,
 * passing along that same progress, retry and request state.
 */
package unnamed;

import android.content.Context;

import com.bridavo.anthem.AnthemApp;

import kotlin.Unit;

/** The tag editor's confirm (tags, skipAccessCheck): shows progress and starts MediaTagWriteCoroutine. */
public final class FilterDialogAction implements BinaryFunction {
    private final SelectionBatch batch;
    private final SearchHandler scope;
    private final ObservedState progress;
    private final TrackFilter filter;
    private final Callback launcher;
    private final AnthemApp app;
    private final ObservedState retry;
    private final ObservedState request;
    private final Context context;

    public FilterDialogAction(SelectionBatch batch, SearchHandler scope, ObservedState progress, TrackFilter filter, Callback launcher,
            AnthemApp app, ObservedState retry, ObservedState request, Context context) {
        this.batch = batch;
        this.scope = scope;
        this.progress = progress;
        this.filter = filter;
        this.launcher = launcher;
        this.app = app;
        this.retry = retry;
        this.request = request;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object tags, Object flag) {
        // Progress is set before the launch so the indicator appears at once; the coroutine
        // receives the same progress state.
        progress.setValue(true);
        // filter and launcher are cast here; a different runtime type throws ClassCastException,
        // and a null flag fails on unboxing.
        CommonUtils.launch(scope, null, new MediaTagWriteCoroutine((Boolean) flag, (AudioTags) filter, batch, (TrackTags) tags,
                (androidx.activity.result.ActivityResultLauncher) launcher, app, scope, retry, progress, request, context), 1);
        return Unit.INSTANCE;
    }
}
