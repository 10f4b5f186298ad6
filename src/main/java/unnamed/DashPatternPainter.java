/*
 * A draw callback that paints a row of rounded bars from the byte array in patternSource. When
 * that array is null or empty, it paints a flat track with a progress segment instead. Each byte
 * becomes one bar, centred vertically, whose height is the byte's unsigned value over 255 times
 * the canvas height. threshold is a fraction of the width: the part up to it is drawn in colorOff
 * and the rest in colorOn. Positions, sizes and radii are each packed as two float bit patterns in
 * one long, with x or width in the high half and y or height in the low half.
 */
package unnamed;

import kotlin.Unit;

public final class DashPatternPainter implements Action1 {
    public final long colorOff;
    public final long colorOn;
    public final MutableState patternSource;
    public final float threshold;

    public DashPatternPainter(long colorOn, long colorOff, float threshold, MutableState patternSource) {
        this.colorOn = colorOn;
        this.colorOff = colorOff;
        this.threshold = threshold;
        this.patternSource = patternSource;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        scope.getClass();
        byte[] levels = (byte[]) this.patternSource.getValue();
        // The size packs width in the high 32 bits and height in the low 32 bits.
        float centerY = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) / 2.0F;
        long colorOn = this.colorOn;
        long colorOff = this.colorOff;
        float threshold = this.threshold;
        Object unit = Unit.INSTANCE;
        if (levels != null && levels.length != 0) {
            // Slots split the width evenly; a width of 300 with 100 levels gives slotWidth 3 and
            // barWidth 1.8, and each bar is centred in its slot.
            float slotWidth = Float.intBitsToFloat((int) (scope.getSize() >> 32)) / levels.length;
            float barWidth = 0.6F * slotWidth;
            // With very many levels this 1px minimum makes bars wider than their slots, so
            // neighbouring bars overlap.
            if (barWidth < 1.0F) {
                barWidth = 1.0F;
            }
            int count = levels.length;
            for (int index = 0; index < count; index++) {
                float position = index;
                float slotLeft = position * slotWidth;
                float level = (levels[index] & 0xff) / 255.0F;
                float barHeight = Float.intBitsToFloat((int) (scope.getSize() & 0xffffffffL)) * level;
                // Height is held to at least the bar width, so a zero level draws a round dot.
                if (barHeight < barWidth) {
                    barHeight = barWidth;
                }
                // The colour depends on the bar's centre: with 4 levels and threshold 0.5, centres
                // 0.125 and 0.375 get colorOff, while 0.625 and 0.875 get colorOn.
                float fraction = (position + 0.5F) / levels.length;
                long color = fraction <= threshold ? colorOff : colorOn;
                float top = centerY - barHeight / 2.0F;
                int leftBits = Float.floatToRawIntBits((slotWidth - barWidth) / 2.0F + slotLeft);
                long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | (long) leftBits << 32;
                long widthBits = Float.floatToRawIntBits(barWidth);
                int heightBits = Float.floatToRawIntBits(barHeight);
                float radius = barWidth / 2.0F;
                long radiusBits = Float.floatToRawIntBits(radius);
                DrawScope.drawRoundRect(scope, color, topLeft, heightBits & 0xffffffffL | widthBits << 32,
                        Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32, null, 240);
            }
            return unit;
        }
        // Without levels, draw a full track and a progress segment over it.
        float trackHeight = scope.toPx(4.0F);
        float halfHeight = trackHeight / 2.0F;
        float top = centerY - halfHeight;
        long trackLeftBits = Float.floatToRawIntBits(0.0F);
        long trackTopLeft = Float.floatToRawIntBits(top) & 0xffffffffL | trackLeftBits << 32;
        long trackWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)));
        long trackSize = Float.floatToRawIntBits(trackHeight) & 0xffffffffL | trackWidthBits << 32;
        long trackRadiusBits = Float.floatToRawIntBits(halfHeight);
        DrawScope.drawRoundRect(scope, colorOn, trackTopLeft, trackSize, Float.floatToRawIntBits(halfHeight) & 0xffffffffL | trackRadiusBits << 32, null, 240);
        long progressLeftBits = Float.floatToRawIntBits(0.0F);
        long progressTopLeft = Float.floatToRawIntBits(top) & 0xffffffffL | progressLeftBits << 32;
        // threshold is used without clamping, so the segment is exactly width times threshold.
        long progressWidthBits = Float.floatToRawIntBits(Float.intBitsToFloat((int) (scope.getSize() >> 32)) * threshold);
        long progressSize = Float.floatToRawIntBits(trackHeight) & 0xffffffffL | progressWidthBits << 32;
        long progressRadiusBits = Float.floatToRawIntBits(halfHeight);
        DrawScope.drawRoundRect(scope, colorOff, progressTopLeft, progressSize, Float.floatToRawIntBits(halfHeight) & 0xffffffffL | progressRadiusBits << 32, null, 240);
        return unit;
    }
}
