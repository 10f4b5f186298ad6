// Stand-in for Material3's Switch, Checkbox and Slider: drawn nodes with click, drag and
// accessibility (selected state; progress with set-progress for the slider).
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class Controls {
    /**
     * Every control draws with this single color, while Material3's Switch, Checkbox and Slider by
     * default read their colors from the MaterialTheme color scheme.
     */
    public static long accent = ThemeColor.of(0xFF8C6CFF);

    /** A switch (kind 0) or a checkbox (kind 1) drawn from its state. */
    record Toggle(int kind, boolean checked, boolean enabled) implements ModifierElement, NodeDrawHook {
        @Override
        public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            int on = ThemeColor.argb(enabled ? accent : ThemeColor.withAlpha(0.38f, accent));
            int off = ThemeColor.argb(ThemeColor.withAlpha(0.38f, TextKit.fallbackColor));
            float d = Elements.density(node);
            if (kind == 0) {
                p.setColor(checked ? on : off);
                canvas.drawRoundRect(0, h / 2f - 16 * d, w, h / 2f + 16 * d, 16 * d, 16 * d, p);
                p.setColor(0xFFFFFFFF);
                // The thumb keeps a 12 dp radius whether or not the switch is checked, unlike
                // Material3's Switch, which draws a smaller 16 dp thumb when unchecked.
                canvas.drawCircle(checked ? w - 16 * d : 16 * d, h / 2f, 12 * d, p);
            } else {
                p.setColor(checked ? on : off);
                p.setStyle(checked ? Paint.Style.FILL : Paint.Style.STROKE);
                p.setStrokeWidth(2 * d);
                // A checked box is drawn only as a filled rounded square with no check mark,
                // unlike Material3's Checkbox, which draws a check mark inside it.
                canvas.drawRoundRect(w / 2f - 9 * d, h / 2f - 9 * d, w / 2f + 9 * d, h / 2f + 9 * d, 2 * d, 2 * d, p);
            }
            content.run();
        }
    }

    static void toggle(int kind, boolean checked, Function1 onChange, Modifier modifier, boolean enabled, CompositionHandle c) {
        Spacers.spacer(c, Widgets.then(modifier, new Elements.Size(kind == 0 ? 52 : 48, 48, kind == 0 ? 52 : 48, 48), new Toggle(kind, checked, enabled),
                new Elements.Selected(checked), onChange == null ? null : new Elements.Click(enabled, () -> onChange.invoke(!checked))));
    }

    /** Switch(checked, onCheckedChange, modifier, enabled): onCheckedChange gets the new Boolean. */
    public static void switchToggle(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, CompositionHandle composer, int changed) {
        toggle(0, checked, onCheckedChange, modifier, enabled, composer);
    }

    /** Checkbox(checked, onCheckedChange, modifier, enabled). */
    public static void checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, CompositionHandle composer, int changed) {
        toggle(1, checked, onCheckedChange, modifier, enabled, composer);
    }

    /** The slider's track, thumb, touch input and accessibility range. */
    record Slide(float value, float min, float max, int steps, boolean enabled, Function1 onChange, Function0 onFinished)
            implements ModifierElement, NodeDrawHook, NodeAttachHook {
        float fraction() {
            return max > min ? Math.max(0, Math.min(1, (value - min) / (max - min))) : 0;
        }

        boolean set(float fraction) {
            float f = Math.max(0, Math.min(1, fraction));
            if (steps > 0) {
                f = Math.round(f * (steps + 1)) / (float) (steps + 1);
            }
            onChange.invoke(min + f * (max - min));
            return true;
        }

        @Override
        public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
            float d = Elements.density(node), r = 10 * d, x = r + fraction() * (w - 2 * r);
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStrokeWidth(4 * d);
            p.setStrokeCap(Paint.Cap.ROUND);
            p.setColor(ThemeColor.argb(ThemeColor.withAlpha(0.3f, accent)));
            canvas.drawLine(r, h / 2f, w - r, h / 2f, p);
            p.setColor(ThemeColor.argb(enabled ? accent : ThemeColor.withAlpha(0.38f, accent)));
            canvas.drawLine(r, h / 2f, x, h / 2f, p);
            canvas.drawCircle(x, h / 2f, r, p);
            content.run();
        }

        @Override
        public void attach(LayoutNode node) {
            if (!enabled) {
                return;
            }
            node.setOnTouchListener((v, ev) -> {
                float r = 10 * Elements.density(v);
                set((ev.getX() - r) / Math.max(1, v.getWidth() - 2 * r));
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && onFinished != null) {
                    onFinished.invoke();
                }
                return true;
            });
            node.setAccessibilityDelegate(new Elements.ProgressDelegate(fraction(), f -> {
                set((Float) f);
                if (onFinished != null) {
                    onFinished.invoke();
                }
                return true;
            }));
        }
    }

    /**
     * Slider(value, onValueChange, modifier, enabled, valueRange = min..max, steps,
     * onValueChangeFinished): onValueChange gets the new Float.
     */
    public static void slider(float value, Function1 onValueChange, Modifier modifier, boolean enabled, float min, float max, int steps, Function0 onFinished,
                              CompositionHandle composer, int changed) {
        Spacers.spacer(composer, Widgets.then(new Elements.Fill(1f, true, false), modifier, new Elements.Size(Float.NaN, 48, Float.NaN, 48),
                new Slide(value, min, max, steps, enabled, onValueChange, onFinished)));
    }
}
