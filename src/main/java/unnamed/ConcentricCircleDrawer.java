/*
 * Drawing callback that paints a filled disc in baseColor, then thin rings in ringColor, then one
 * thick band in centerColor. All three are centred in the canvas and sized from half its smaller
 * dimension, and the callback returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConcentricCircleDrawer implements UnaryFunction {
   public final long baseColor;
   public final long ringColor;
   public final long centerColor;

   public ConcentricCircleDrawer(long baseColor, long ringColor, long centerColor) {
      this.baseColor = baseColor;
      this.ringColor = ringColor;
      this.centerColor = centerColor;
   }

   @Override
   public final Object invoke(Object drawScope) {
      CanvasScope canvasScope = (CanvasScope)drawScope;
      canvasScope.getClass();
      float maxRadius = SizeUtils.minDimension(canvasScope.getSize()) / 2.0F;
      CanvasScope.drawCircleDefault(canvasScope, this.baseColor, maxRadius, 0L, (StrokeStyle)null, 124);
      float ringRadius = maxRadius * 0.95F;
      float ringSpacing = maxRadius * 0.035F;

      // Rings start at 95% of maxRadius and step inward by 3.5% while they stay above 42%. For
      // maxRadius 100 that gives radii 95, 91.5 and so on down to about 42.5, which is 16 one-dp
      // rings.
      for (float minRadius = maxRadius * 0.42F;
         ringRadius > minRadius;
         ringRadius -= ringSpacing
      ) {
         float ringWidth = canvasScope.dpToPx(1.0F);
         StrokeStyle style = new StrokeStyle(ringWidth, 0.0F, 0, 0, 30);
         CanvasScope.drawCircleDefault(canvasScope, this.ringColor, ringRadius, 0L, style, 108);
      }

      // The band is 12% of maxRadius wide at 98% radius, so it spans about 92% to 104% and reaches
      // past maxRadius on the shorter axis.
      float centerWidth = maxRadius * 0.12F;
      float centerRadius = maxRadius * 0.98F;
      StrokeStyle centerStyle = new StrokeStyle(centerWidth, 0.0F, 0, 0, 30);
      CanvasScope.drawCircleDefault(canvasScope, this.centerColor, centerRadius, 0L, centerStyle, 108);
      return Unit.INSTANCE;
   }
}
