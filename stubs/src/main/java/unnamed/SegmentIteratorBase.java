// Stand-in for Compose UI's AccessibilityIterators.AbstractTextSegmentIterator.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class SegmentIteratorBase {
    public String text;

    public abstract int[] getFollowingLineRange(int offset);

    public abstract int[] getPrecedingLineRange(int offset);

    public final String currentText() {
        if (text == null) {
            Intrinsics.throwUninitializedPropertyAccessException("text");
        }
        return text;
    }

    /** [start, end], or null for an empty or negative range. */
    public final int[] makeRange(int start, int end) {
        return start < 0 || end < 0 || start == end ? null : new int[]{start, end};
    }
}
