// Stand-in for media3's DefaultMediaNotificationProvider.Builder: j is set once built.
package unnamed;

import android.content.Context;

public final class s30 {
    public final Context context;
    public boolean j;

    public s30(Context context) {
        this.context = context;
    }
}
