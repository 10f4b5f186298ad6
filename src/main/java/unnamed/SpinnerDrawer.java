/*
 * Draws a spinning disc: first an iridescent sweep-gradient disc rotated by progress. Next comes
 * either the bitmap, cropped to a square and drawn with a speed-dependent motion blur, or a thin
 * ring when there is no bitmap. A fixed hub and rim overlay goes on top. Positions and sizes are
 * packed longs, with x or width in the high 32 bits and y or height in the low 32 bits. Every
 * rotation or clip is wrapped in a canvas save and a context restore, so later drawing starts
 * untransformed.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

import kotlin.Unit;
import kotlin.ranges.RangesKt;

public final class SpinnerDrawer implements UnaryFunction {
    public final long center;
    public final FloatState progress;
    public final ObservableState bitmapState;
    public final FloatState secondaryProgress;
    public final long color;

    public SpinnerDrawer(long center, FloatState progress, ObservableState bitmapState, FloatState secondaryProgress, long color) {
        this.center = center;
        this.progress = progress;
        this.bitmapState = bitmapState;
        this.secondaryProgress = secondaryProgress;
        this.color = color;
    }

    @Override
    public final Object invoke(Object scope) {
        long color = this.color;
        DrawScope drawScope = (DrawScope) scope;
        // The disc fills the smaller side: a 300×200 size gives radius 100, and the clip and rim
        // use 98.5.
        float radius = SizeUtils.minDimension(drawScope.getSize()) / 2.0F;
        long pivot = drawScope.getCenter();
        PathWrapper clip = Paths.newPath();
        float rimRadius = radius * 0.985F;
        int xBits = (int) (pivot >> 32);
        float left = Float.intBitsToFloat(xBits) - rimRadius;
        int yBits = (int) (pivot & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits) - rimRadius;
        float right = Float.intBitsToFloat(xBits) + rimRadius;
        float bottom = Float.intBitsToFloat(yBits) + rimRadius;
        // The path's RectF is created on first use and then reused for the oval.
        RectF rect = clip.rect;
        if (rect == null) {
            rect = new RectF();
            clip.rect = rect;
        }
        rect.set(left, top, right, bottom);
        Path path = clip.path;
        RectF ovalRect = clip.rect;
        PathDirection dir = PathDirection.CounterClockwise;
        // This oval later clips the blurred image copies so they stay inside the rim.
        path.addOval(ovalRect, Paths.toNativeDirection(dir));
        FloatState progress = this.progress;
        float rotation = progress.getFloatValue();
        DrawContext discContext = drawScope.getDrawContext();
        long discSize = discContext.getSize();
        discContext.getCanvas().save();
        try {
            ((DrawTransform) discContext.transform).rotate(rotation, pivot);
            List colors = NowPlayingUi.IRIDESCENT_COLORS;
            DrawScope.drawBrushCircle(drawScope, new SweepGradient(pivot, colors), radius, 0L, 124);
        } catch (Throwable e) {
            // On failure the draw context is restored before rethrowing, so the canvas is not left
            // rotated.
            SharedHelpers.restoreDrawContext(discContext, discSize);
            throw e;
        }
        discContext.getCanvas().restore();
        discContext.setSize(discSize);
        ImageBitmap image = (ImageBitmap) this.bitmapState.getValue();
        if (image != null) {
            Bitmap bitmap = image.bitmap;
            int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
            // Center-crops to a square: a 400×300 bitmap gives side 300 and source offset (50, 0).
            long srcOffset = (long) ((bitmap.getWidth() - side) / 2) << 32 | (bitmap.getHeight() - side) / 2 & 0xffffffffL;
            // The destination is the circle's bounding box, with its top-left at the center minus
            // radius and both sides equal to the rounded diameter.
            long dstOffset = (long) CommonUtils.roundToInt(Float.intBitsToFloat(xBits) - radius) << 32
                    | CommonUtils.roundToInt(Float.intBitsToFloat(yBits) - radius) & 0xffffffffL;
            float diameter = radius * 2.0F;
            int diameterPx = CommonUtils.roundToInt(diameter);
            long dstSize = CommonUtils.roundToInt(diameter) & 0xffffffffL | (long) diameterPx << 32;
            FloatState speed = this.secondaryProgress;
            float ramp = RangesKt.coerceIn((speed.getFloatValue() - 0.45F) / 0.45F, 0.0F, 1.0F);
            // The copy count follows a smoothstep of speed between 0.45 and 0.9: at 0.45 or less
            // it is 1, and at 0.9 or more it is 11 plus 1, so 12.
            int steps = CommonUtils.roundToInt((3.0F - ramp * 2.0F) * (ramp * ramp) * 11.0F) + 1;
            float speedValue = speed.getFloatValue();
            float rate;
            if (speedValue <= 0.0F) {
                rate = 0.0F;
            } else {
                float clamped;
                if (speedValue > 1.0F) {
                    clamped = 1.0F;
                } else {
                    clamped = speedValue;
                }
                // The rate rises cubically from just above 40 at a small positive speed to 3000 at
                // speed 1; a speed of 0 or below gives 0.
                rate = 2960.0F * clamped * clamped * clamped + 40.0F;
            }
            float perFrame = rate * 0.016666668F;
            float maxSpread = perFrame > 60.0F ? 60.0F : perFrame;
            float fade = RangesKt.coerceIn((speedValue - 0.45F) / 0.45F, 0.0F, 1.0F);
            // The per-frame rate is rate/60, capped at 60 and scaled by the same smoothstep; at
            // speed 1 that is 50, so the copies span 50 degrees.
            float spread = (3.0F - fade * 2.0F) * (fade * fade) * maxSpread;
            DrawContext blurContext = drawScope.getDrawContext();
            long blurSize = blurContext.getSize();
            blurContext.getCanvas().save();
            try {
                ((DrawContext) ((DrawTransform) blurContext.transform).drawContext).getCanvas().clipPath(clip);
                // Motion blur: redraw the image at trailing angles with decreasing alpha.
                int i = 0;
                // Copy i is rotated back by i·spread/steps. Because i is incremented before
                // drawing, its alpha is 1/i, running from 1 down to 1/steps. Twelve copies over 50
                // degrees sit about 4.17 degrees apart.
                while (i < steps) {
                    float angle = progress.getFloatValue() - i * spread / steps;
                    DrawContext stepContext = drawScope.getDrawContext();
                    long stepSize = stepContext.getSize();
                    stepContext.getCanvas().save();
                    try {
                        ((DrawTransform) stepContext.transform).rotate(angle, pivot);
                        long sideLength = side;
                        i++;
                        DrawScope.drawImage(drawScope, image, srcOffset, sideLength << 32 | sideLength & 0xffffffffL, dstOffset, dstSize, 1.0F / i, null, 0, 960);
                    } finally {
                        stepContext.getCanvas().restore();
                        stepContext.setSize(stepSize);
                    }
                }
            } finally {
                SharedHelpers.restoreDrawContext(blurContext, blurSize);
            }
        } else {
            float labelRotation = progress.getFloatValue();
            DrawContext labelContext = drawScope.getDrawContext();
            long labelSize = labelContext.getSize();
            labelContext.getCanvas().save();
            try {
                ((DrawTransform) labelContext.transform).rotate(labelRotation, pivot);
                long shadeColor = ThemeColor.copyWithAlpha(0.55F, color);
                float centerX = Float.intBitsToFloat(xBits);
                // The oval box starts 0.62·radius up and left of center with side 1.24·radius.
                // That makes a circle of radius 0.62·radius, stroked at 0.08·radius in the color
                // at 55% alpha.
                float inset = 0.62F * radius;
                float ovalTop = Float.intBitsToFloat(yBits) - inset;
                long leftBits = Float.floatToRawIntBits(centerX - inset);
                long ovalOffset = Float.floatToRawIntBits(ovalTop) & 0xffffffffL | leftBits << 32;
                float ovalSide = 1.24F * radius;
                drawScope.drawOval(shadeColor, ovalOffset, (long) Float.floatToRawIntBits(ovalSide) << 32 | Float.floatToRawIntBits(ovalSide) & 0xffffffffL,
                        new Stroke(radius * 0.08F, 0.0F, 0, 0, 30));
            } finally {
                SharedHelpers.restoreDrawContext(labelContext, labelSize);
            }
        }
        // The hub is drawn over the disc: a filled gloss circle and an edge ring at 0.3·radius, a
        // second ring at 0.17·radius, and a dot in the center color at 0.075·radius.
        long highlight = NowPlayingUi.GLOSS_COLOR;
        float hubRadius = radius * 0.3F;
        DrawScope.drawCircle(drawScope, highlight, hubRadius, pivot, null, 120);
        long border = NowPlayingUi.EDGE_COLOR;
        DrawScope.drawCircle(drawScope, border, hubRadius, pivot, new Stroke(radius * 0.025F, 0.0F, 0, 0, 30), 104);
        DrawScope.drawCircle(drawScope, border, radius * 0.17F, pivot, new Stroke(radius * 0.02F, 0.0F, 0, 0, 30), 104);
        DrawScope.drawCircle(drawScope, this.center, radius * 0.075F, pivot, null, 120);
        List tint = NowPlayingUi.SHEEN_COLORS;
        // A sheen gradient and a highlight stroke of 1.5 converted by toPx cover the rim radius,
        // on top of everything else.
        DrawScope.drawBrushCircle(drawScope, new SweepGradient(pivot, tint), rimRadius, pivot, 120);
        DrawScope.drawCircle(drawScope, NowPlayingUi.HIGHLIGHT_COLOR, rimRadius, pivot, new Stroke(drawScope.toPx(1.5F), 0.0F, 0, 0, 30), 104);
        return Unit.INSTANCE;
    }
}
