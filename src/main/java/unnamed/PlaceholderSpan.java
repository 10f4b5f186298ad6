/*
 * A replacement span that draws nothing and captures the paint's font metrics when it is measured.
 * laidOut becomes true on the first getSize call, and getPlaceholderWidth calls
 * StateChecks.failState until then.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceholderSpan extends ReplacementSpan {
    public boolean laidOut;
    public Paint.FontMetricsInt fontMetrics;

    /**
     * Reading this before getSize has stored the metrics throws an uninitialized-property
     * exception naming fontMetrics.
     */
    public final Paint.FontMetricsInt getFontMetrics() {
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        if (fontMetricsInt != null) {
            return fontMetricsInt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("fontMetrics");
        throw null;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start,
                     int end, float x, int top, int y, int bottom, Paint paint) {

    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start,
                       int end, Paint.FontMetricsInt fontMetricsInt) {
        laidOut = true;
        paint.getTextSize();
        fontMetrics = paint.getFontMetricsInt();
        // Metrics whose descent is not greater than ascent are rejected as a negative line height.
        // Ascent is normally negative, so for example ascent -10 with descent 3 passes.
        if (getFontMetrics().descent <= getFontMetrics().ascent) {
            StateChecks.failInvalid("Invalid fontMetrics: line height can not be negative.");
        }
        throw null;
    }

    public final int getPlaceholderWidth() {
        if (!laidOut) {
            StateChecks.failState("PlaceholderSpan is not laid out yet.");
        }

        return 0;
    }
}
