// Stand-in for Compose UI's ComposeView: composes its content into child views and recomposes after state writes.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.ObserverHandle;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composes on attach. Each pass runs in a snapshot whose reads it records; when a write that
 * touches one of them is applied, the whole root is composed again on the main looper. Detaching
 * disposes the composition. Remembered saveable values go to the activity's saved state.
 */
public class ComposeHostView extends LayoutNode {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Runnable SEND_APPLY = Snapshot.Companion::sendApplyNotifications;
    private static ObserverHandle globalWrites;
    private static final String SAVED_KEY = "unnamed.ComposeHostView";

    private Function2 content;
    private Composer composer;
    private ObserverHandle applyHandle;
    private Set<Object> reads = new HashSet<>();
    private MutableSnapshot passSnapshot;
    private boolean scheduled;
    private SavedValues saved;
    private SavedStateRegistry registry;
    private LocalsMap parentLocals;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** A LocalsMap (a composer's currentLocals()) makes this a sub-composition that sees those locals. */
    public void setParentCompositionContext(Object parent) {
        // Any other object, a real CompositionContext included, gives no parent here. ComposeView
        // would link its composition to that context as the parent.
        parentLocals = parent instanceof LocalsMap ? (LocalsMap) parent : null;
    }

    public void setContent(Function2 content) {
        this.content = content;
        if (isAttachedToWindow()) {
            recompose();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (globalWrites == null) {
            globalWrites = Snapshot.Companion.registerGlobalWriteObserver(state -> {
                if (!MAIN.hasCallbacks(SEND_APPLY)) {
                    MAIN.post(SEND_APPLY);
                }
                return Unit.INSTANCE;
            });
        }
        applyHandle = Snapshot.Companion.registerApplyObserver((changed, snapshot) -> {
            if (snapshot != passSnapshot) {
                MAIN.post(() -> {
                    for (Object o : changed) {
                        if (reads.contains(o)) {
                            schedule();
                            break;
                        }
                    }
                    notifyNodes(this, changed);
                });
            }
            return Unit.INSTANCE;
        });
        SavedStateRegistryOwner owner = SavedStateRegistryUtils.get(this);
        registry = owner != null ? owner.getSavedStateRegistry() : null;
        saved = new SavedValues(registry != null ? (Map<String, List<Object>>) registry.consumeRestoredStateForKey(SAVED_KEY) : null);
        if (registry != null) {
            registry.registerSavedStateProvider(SAVED_KEY, saved::save);
        }
        recompose();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (applyHandle != null) {
            applyHandle.dispose();
            applyHandle = null;
        }
        if (registry != null) {
            registry.unregisterSavedStateProvider(SAVED_KEY);
        }
        if (composer != null) {
            composer.disposeComposition();
            composer = null;
        }
        super.onDetachedFromWindow();
    }

    private static void notifyNodes(View view, Set<?> changed) {
        if (view instanceof LayoutNode) {
            ((LayoutNode) view).onStateChanged(changed);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                notifyNodes(((ViewGroup) view).getChildAt(i), changed);
            }
        }
    }

    private void schedule() {
        if (!scheduled) {
            scheduled = true;
            MAIN.post(() -> {
                scheduled = false;
                if (composer != null) {
                    recompose();
                }
            });
        }
    }

    private LocalsMap baseLocals() {
        if (parentLocals != null) {
            return parentLocals;
        }
        Context context = getContext();
        android.util.DisplayMetrics metrics = getResources().getDisplayMetrics();
        Object back = context instanceof BaseActivity ? ((BaseActivity) context).getOnBackPressedDispatcher() : null;
        return LocalsMap.EMPTY.with(AndroidCompositionLocals_androidKt.getLocalContext().provides(context),
                DisplayLocals.DENSITY.provides(new DensityInfo(metrics.density, getResources().getConfiguration().fontScale)),
                SavedValues.LOCAL.provides(saved), BackHandling.DISPATCHER.provides(back));
    }

    /** Composes the content from the root now. */
    public void recompose() {
        if (content == null) {
            return;
        }
        if (composer == null) {
            composer = new Composer(getContext(), this);
        }
        Set<Object> passReads = new HashSet<>();
        MutableSnapshot snapshot = Snapshot.Companion.takeMutableSnapshot(o -> {
            passReads.add(o);
            return Unit.INSTANCE;
        }, null);
        passSnapshot = snapshot;
        try {
            snapshot.enter(() -> {
                composer.composeRoot(content, baseLocals());
                return Unit.INSTANCE;
            });
            snapshot.apply().check();
        } finally {
            snapshot.dispose();
        }
        reads = passReads;
        composer.dispatchRememberObservers();
    }
}
