// Stand-in for Material3's Icon: a 24 dp node drawing an R.drawable (tinted) or, for res 0, three
// dots (the overflow icon); the description becomes the view's content description.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import java.util.List;

public record Icons(int res, String description, long tint) implements MeasurePolicy, ModifierElement, NodeDrawHook, NodeAttachHook {
    /** Icon(painterResource(res), description, modifier, tint); tint UNSPECIFIED keeps the drawable's colours. */
    public static void icon(int res, String description, Modifier modifier, long tint, CompositionHandle composer) {
        Icons spec = new Icons(res, description, tint);
        Layouts.node(composer, spec, Modifiers.then(modifier, spec), null);
    }

    @Override
    public MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long c) {
        // Always 24 dp, where Material3 sizes by the painter's intrinsic size when it has one.
        int px = scope.roundToPx(24);
        return scope.layout(Constraints.constrainWidth(c, px), Constraints.constrainHeight(c, px), null, p -> kotlin.Unit.INSTANCE);
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
        int color = ThemeColor.argb(tint == ThemeColor.UNSPECIFIED ? TextKit.fallbackColor : tint);
        // Res 0 draws three dots here, where Compose's painterResource(0) fails to find a
        // resource.
        if (res == 0) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setColor(color);
            for (int i = 1; i <= 3; i++) {
                canvas.drawCircle(w / 2f, h * i / 4f, Math.min(w, h) / 12f, p);
            }
        } else {
            Drawable d = node.getContext().getDrawable(res);
            if (d != null) {
                d = d.mutate();
                d.setBounds(0, 0, w, h);
                if (tint != ThemeColor.UNSPECIFIED) {
                    d.setTint(color);
                }
                d.draw(canvas);
            }
        }
        content.run();
    }

    @Override
    public void attach(LayoutNode node) {
        node.setContentDescription(description);
        Widgets.forwardClick(node);
    }
}
