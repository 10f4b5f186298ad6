// Stand-in for androidx.activity.compose's BackHandler.
package unnamed;

import androidx.compose.runtime.RememberObserver;

import kotlin.jvm.functions.Function0;

public final class BackHandling {
    /** The dispatcher that back handlers register with; a ComposeHostView provides its activity's. */
    public static final ProvidableLocal DISPATCHER = new ProvidableLocal(null);

    private BackHandling() {
    }

    /**
     * While this call stays in the composition, back runs the latest onBack. Every caller passes
     * false first: the flag says the handler is switched off, so false keeps it on.
     */
    public static void handleBack(boolean disabled, Function0 onBack, CompositionHandle composer, int changed) {
        BackDispatcher dispatcher = (BackDispatcher) composer.consume(DISPATCHER);
        composer.startReplaceGroup(-361453782);
        boolean invalid = composer.changedInstance(dispatcher);
        Object kept = composer.rememberedValue();
        if (invalid || kept == RememberSentinel.EMPTY) {
            kept = new Registration(dispatcher, onBack);
            composer.updateRememberedValue(kept);
        }
        Registration r = (Registration) kept;
        r.callback.onBack = onBack;
        r.callback.enabled = !disabled;
        composer.end(false);
    }

    static final class Registration implements RememberObserver {
        final BackDispatcher dispatcher;
        final BackDispatcher.Entry callback;

        Registration(BackDispatcher dispatcher, Function0 onBack) {
            this.dispatcher = dispatcher;
            this.callback = new BackDispatcher.Entry(onBack);
        }

        @Override
        public void onRemembered() {
            if (dispatcher != null) {
                dispatcher.add(callback);
            }
        }

        @Override
        public void onForgotten() {
            if (dispatcher != null) {
                dispatcher.remove(callback);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
