// Stand-in for androidx.activity's ActivityResultContract (the contract side of ButtonKit).
package unnamed;

import android.content.Intent;

public abstract class ButtonKit {
    public abstract Intent createIntent(BaseActivity activity, Object input);

    /** A result known without starting anything, or null. */
    public SynchronousResult getSynchronousResult(BaseActivity activity, Object input) {
        return null;
    }

    public abstract Object parseResult(Intent intent, int resultCode);
}
