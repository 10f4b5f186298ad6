// Stand-in for media3's DefaultMediaNotificationProvider.Builder.
package unnamed;

import android.content.Context;

public final class DefaultMediaNotificationProviderBuilder {
    public final Context context;
    public boolean buildCalled;

    public DefaultMediaNotificationProviderBuilder(Context context) {
        this.context = context;
    }
}
