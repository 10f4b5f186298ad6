// Stand-in for androidx.activity's ActivityResult.
package unnamed;

import android.content.Intent;

public final class ActivityResult {
    public final Intent data;
    public final int resultCode;

    /**
     * Takes data, then resultCode: the reverse of androidx.activity's ActivityResult(int
     * resultCode, Intent data).
     */
    public ActivityResult(Intent data, int resultCode) {
        this.data = data;
        this.resultCode = resultCode;
    }
}
