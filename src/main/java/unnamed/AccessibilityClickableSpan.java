/*
 * A clickable text span that, when clicked, asks the host's accessibility node to perform a stored
 * action. It passes this span's id under the ACCESSIBILITY_CLICKABLE_SPAN_ID key in the argument
 * bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibilityClickableSpan extends ClickableSpan {
    public final int spanId;

    public final ActionHost host;

    public final int action;

    public AccessibilityClickableSpan(int spanId, ActionHost host, int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.nodeInfo.performAction(this.action, bundle);
    }
}
