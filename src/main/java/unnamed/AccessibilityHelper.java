/*
 * Static pass-throughs to Android platform APIs for accessibility nodes, events and the
 * accessibility manager, for back events and for text layout, so callers reach them through one
 * class. Every method except getRangeForRect is a single delegating call that returns or sets the
 * platform value. getRangeForRect builds a word or grapheme SegmentFinder over an
 * AndroidTextLayout's text and asks its Layout which character range a rectangle covers. The class
 * is abstract and keeps no state.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.BackEvent;

public abstract class AccessibilityHelper {
    /**
     * Writes the bounds into the caller's rect rather than returning them, so the caller must pass
     * a Rect it owns.
     */
    public static void getBoundsInWindow(AccessibilityNodeInfo accessibilityNodeInfo, Rect rect) {
        accessibilityNodeInfo.getBoundsInWindow(rect);
    }

    /**
     * Returns the shared platform action constant, so each call yields the same object.
     */
    public static AccessibilityNodeInfo.AccessibilityAction getScrollInDirectionAction() {
        return AccessibilityNodeInfo.AccessibilityAction.ACTION_SCROLL_IN_DIRECTION;
    }

    public static CharSequence getContainerTitle(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getContainerTitle();
    }

    // Granularity 1 segments by words, anything else by grapheme clusters.
    public static int[] getRangeForRect(AndroidTextLayout paragraph, RectF rect, int granularity, TextInclusionStrategy inclusionStrategy) {
        SegmentFinder segmentFinder;
        if (granularity == 1) {
            // Word mode wraps the paragraph text and its word iterator in WordSegmentFinder, then
            // adapts that to a SegmentFinder through SegmentFinderAdapter.
            CharSequence text = paragraph.layout.getText();
            WordIterator wordIterator = paragraph.getWordIterator();
            WordSegmentFinder wordSegments = new WordSegmentFinder(text, wordIterator);
            segmentFinder = new SegmentFinderAdapter(wordSegments);
        } else {
            CharSequence text = paragraph.layout.getText();
            TextPaint paint = paragraph.textPaint;
            // Grapheme mode passes the paragraph's own TextPaint along with its text.
            segmentFinder = new GraphemeClusterSegmentFinder(text, paint);
        }
        // Layout.getRangeForRect returns null when no segment meets the inclusion strategy. The
        // lambda adapts inclusionStrategy.isIncluded to the platform's two-rectangle callback.
        return paragraph.layout.getRangeForRect(rect, segmentFinder, (first, second) -> inclusionStrategy.isIncluded(first, second));
    }

    public static boolean isAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isAccessibilityDataSensitive();
    }

    public static boolean isRequestFromAccessibilityTool(AccessibilityManager accessibilityManager) {
        return accessibilityManager.isRequestFromAccessibilityTool();
    }

    public static float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    /**
     * This overload flags an event and the next one flags a node; both pass the boolean through
     * unchanged.
     */
    public static void setAccessibilityDataSensitive(AccessibilityEvent accessibilityEvent, boolean sensitive) {
        accessibilityEvent.setAccessibilityDataSensitive(sensitive);
    }

    public static void setAccessibilityDataSensitive(AccessibilityNodeInfo accessibilityNodeInfo, boolean sensitive) {
        accessibilityNodeInfo.setAccessibilityDataSensitive(sensitive);
    }

    /**
     * Returns the platform's int edge code as it is, with no mapping.
     */
    public static int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }

    /**
     * The touch coordinates are returned exactly as the BackEvent carries them, with no
     * conversion.
     */
    public static float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public static float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }
}
