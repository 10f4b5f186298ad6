// Stand-in for androidx.activity.compose's rememberLauncherForActivityResult and its launcher.
package unnamed;


import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function1;

public final class ResultLauncher extends PermissionLauncher {
    final BaseActivity activity;
    final ButtonKit contract;
    Function1 onResult;

    ResultLauncher(BaseActivity activity, ButtonKit contract, Function1 onResult) {
        this.activity = activity;
        this.contract = contract;
        this.onResult = onResult;
    }

    @Override
    public void launch(Object input) {
        activity.launch(this, input);
    }

    void deliver(Object result) {
        onResult.invoke(result);
    }

    /** A launcher kept at this call site for the contract; results go to the latest onResult. */
    public static ResultLauncher remember(ButtonKit contract, Function1 onResult, CompositionHandle composer) {
        BaseActivity activity = (BaseActivity) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        Object kept = composer.rememberedValue();
        // A launcher is made only for an empty slot, so a later contract is ignored, unlike
        // androidx, which registers again when the contract changes.
        if (kept == RememberSentinel.EMPTY) {
            kept = new ResultLauncher(activity, contract, onResult);
            composer.updateRememberedValue(kept);
        }
        ResultLauncher launcher = (ResultLauncher) kept;
        launcher.onResult = onResult;
        return launcher;
    }
}
