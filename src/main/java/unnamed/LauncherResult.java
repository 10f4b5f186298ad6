package unnamed;

import com.bridavo.anthem.AnthemApp;

import kotlin.Unit;

/**
 * What the main screen's result launchers do with an answer: 0 (the audio permission) scans when
 * granted; 1 (a MediaStore write request) runs the tag editor's retry; 2 nothing.
 */
public final class LauncherResult implements Action1 {
    public final Object target;
    public final int kind;

    public LauncherResult(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        if (kind == 0 && Boolean.TRUE.equals(result)) {
            MediaScanner.scanNow(((AnthemApp) target).getLibrary());
        } else if (kind == 1) {
            Object retry = ((ObservedState) target).getValue();
            if (retry != null) {
                ((kotlin.jvm.functions.Function0) retry).invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
