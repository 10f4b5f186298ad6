// Stand-in for Compose's Constraints: min and max width and height packed in a long.
package unnamed;

import android.view.View;

/**
 * Bits 0-14 min width, 15-29 max width, 30-46 min height, 47-63 max height; an all-ones max is
 * infinity. Widths stay under 32767 px and heights under 131071 px.
 */
public final class Constraints {
    public static final int INFINITY = Integer.MAX_VALUE;
    private static final int W = 0x7FFF;
    private static final int H = 0x1FFFF;

    private Constraints() {
    }

    public static long of(int minW, int maxW, int minH, int maxH) {
        long a = Math.min(minW, W - 1);
        long b = maxW == INFINITY ? W : Math.min(maxW, W - 1);
        long c = Math.min(minH, H - 1);
        long d = maxH == INFINITY ? H : Math.min(maxH, H - 1);
        return a | b << 15 | c << 30 | d << 47;
    }

    public static long fixed(int w, int h) {
        return of(w, w, h, h);
    }

    public static int minWidth(long c) {
        return (int) (c & W);
    }

    public static int maxWidth(long c) {
        int v = (int) (c >>> 15 & W);
        return v == W ? INFINITY : v;
    }

    public static int minHeight(long c) {
        return (int) (c >>> 30 & H);
    }

    public static int maxHeight(long c) {
        int v = (int) (c >>> 47 & H);
        return v == H ? INFINITY : v;
    }

    public static int constrainWidth(long c, int w) {
        return Math.max(minWidth(c), Math.min(maxWidth(c), w));
    }

    public static int constrainHeight(long c, int h) {
        return Math.max(minHeight(c), Math.min(maxHeight(c), h));
    }

    /** The same maxima with the minima at 0. */
    public static long loosen(long c) {
        return of(0, maxWidth(c), 0, maxHeight(c));
    }

    /** Shrinks (or grows) every bound by dx and dy, keeping infinity and staying at 0 or more. */
    public static long offset(long c, int dx, int dy) {
        int maxW = maxWidth(c);
        int maxH = maxHeight(c);
        return of(Math.max(0, minWidth(c) + dx), maxW == INFINITY ? INFINITY : Math.max(0, maxW + dx),
                Math.max(0, minHeight(c) + dy), maxH == INFINITY ? INFINITY : Math.max(0, maxH + dy));
    }

    /** Android measure specs as constraints. */
    public static long fromSpecs(int widthSpec, int heightSpec) {
        int w = View.MeasureSpec.getSize(widthSpec);
        int h = View.MeasureSpec.getSize(heightSpec);
        int wm = View.MeasureSpec.getMode(widthSpec);
        int hm = View.MeasureSpec.getMode(heightSpec);
        return of(wm == View.MeasureSpec.EXACTLY ? w : 0, wm == View.MeasureSpec.UNSPECIFIED ? INFINITY : w,
                hm == View.MeasureSpec.EXACTLY ? h : 0, hm == View.MeasureSpec.UNSPECIFIED ? INFINITY : h);
    }

    /** A measure spec for a view measured within [min, max]. */
    public static int spec(int min, int max) {
        if (max == INFINITY) {
            return View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        return View.MeasureSpec.makeMeasureSpec(max, min == max ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }
}
