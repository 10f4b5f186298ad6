// Stand-in for kotlin helpers (regex find, permission check) and Guava's AbstractFuture AtomicHelper, which ReferenceFieldHelper implements.
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Process;
import java.util.regex.Matcher;

public abstract class AppUtils {
    public static int checkPermissionCompat(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static Uri getMediaStoreUri(long id) {
        return TrackUris.forTrack(id);
    }

    public static RegexMatch findMatch(Matcher matcher, int from, CharSequence input) {
        return matcher.find(from) ? new RegexMatch(matcher) : null;
    }

    public abstract boolean casValue(Node node, Object expected, Object value);

    public abstract boolean casChild(Node node, ChildRef expected, ChildRef child);

    public abstract ChildRef newTransactionNode(Node node);

    public abstract boolean casNext(Node node, WaitNode expected, WaitNode next);

    public abstract void onNodeOwned(WaitNode waitNode, Thread thread);

    public abstract void onNodeLinked(WaitNode waitNode, WaitNode next);

    public abstract WaitNode newLeafNode(Node node);

    /** Compose's composableLambda under another name: the lambda kept at this call site. */
    public static ComposableBlock rememberSharedState(int key, Object block, CompositionHandle composer) {
        return ComposeUtils.composableLambda(key, block, composer);
    }
}
