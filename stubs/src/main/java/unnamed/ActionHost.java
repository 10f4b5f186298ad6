// Stand-in for androidx.core's AccessibilityNodeInfoCompat as a clickable span keeps it.
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class ActionHost {
    public AccessibilityNodeInfo nodeInfo;
}
