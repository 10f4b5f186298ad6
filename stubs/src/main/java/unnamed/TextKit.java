// Stand-in for Material3's Text: a node that lays text out with android.graphics.Paint, draws it and
// exposes it as the node view's text (LayoutNode.getText) so tests find it.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public class TextKit {
    /** The text colour when neither the call, the style nor the content-colour local gives one. */
    public static long fallbackColor = ThemeColor.of(0xFFEDEDED);

    /**
     * Mask bits (set = default): 1 modifier, 2 color, 4 fontSize, 6 fontWeight, 8 letterSpacing,
     * 10 textAlign, 11 lineHeight, 12 overflow (default clip; 2 = ellipsis), 13 softWrap, 14
     * maxLines, 15 minLines. style is always given.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeights fontWeight, long letterSpacing, TextAlignValue textAlign, long lineHeight,
                            int overflow, boolean softWrap, int maxLines, int minLines, TextStyleHolder style, CompositionHandle composer, int changed, int changed1, int mask) {
        TextStyleHolder s = style != null ? style : TextStyleHolder.DEFAULT;
        long c = (mask & 4) != 0 || color == ThemeColor.UNSPECIFIED ? s.color() : color;
        if (c == ThemeColor.UNSPECIFIED) {
            Object local = composer.consume(ProvidedContent.localValue);
            c = local instanceof ThemeColor t ? t.value : local instanceof Long l ? l : fallbackColor;
        }
        float size = (mask & 16) != 0 || (fontSize >>> 32) != 1 ? s.fontSize() : Float.intBitsToFloat((int) fontSize);
        FontWeights weight = (mask & 64) != 0 || fontWeight == null ? s.fontWeight() : fontWeight;
        TextAlignValue align = (mask & 1024) != 0 || textAlign == null ? s.textAlign() : textAlign;
        // letterSpacing, lineHeight and minLines are dropped, and only sp font sizes (unit bits
        // equal to 1) are read; Material3's Text applies all of these.
        Spec spec = new Spec(text == null ? "" : text, c, size, weight == null ? 400 : weight.weight(), align == null ? 5 : align.value(),
                (mask & 4096) != 0 ? 1 : overflow, (mask & 8192) != 0 || softWrap, (mask & 16384) != 0 || maxLines < 1 ? Integer.MAX_VALUE : maxLines);
        Layouts.node(composer, spec, Modifiers.then((mask & 2) != 0 ? null : modifier, spec), null);
    }

    /** Short form: text in a style. */
    public static void text(String text, Modifier modifier, TextStyleHolder style, CompositionHandle composer) {
        text(text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, (modifier == null ? 2 : 0) | 0xFFFC);
    }

    /** The text's layout, measure policy, draw element and view text, in one value. */
    static final class Spec implements MeasurePolicy, ModifierElement, NodeDrawHook, NodeAttachHook {
        final String text;
        final long color;
        final float sizeSp;
        final int weight;
        final int align;
        final int overflow;
        final boolean wrap;
        final int maxLines;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private List<String> lines = new ArrayList<>();
        private float lineHeight;
        private int width;

        Spec(String text, long color, float sizeSp, int weight, int align, int overflow, boolean wrap, int maxLines) {
            this.text = text;
            this.color = color;
            this.sizeSp = sizeSp;
            this.weight = weight;
            this.align = align;
            this.overflow = overflow;
            this.wrap = wrap;
            this.maxLines = maxLines;
        }

        @Override
        public MeasureResult measure(MeasureScope scope, List<? extends Measurable> children, long c) {
            paint.setTextSize(scope.spToPx(sizeSp));
            // Weights snap to the default or bold typeface at 600, while Material3 resolves each
            // weight within its font family.
            paint.setTypeface(weight >= 600 ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            paint.setColor(ThemeColor.argb(color));
            Paint.FontMetrics fm = paint.getFontMetrics();
            lineHeight = Math.max(fm.descent - fm.ascent, paint.getTextSize() * 1.2f);
            int max = Constraints.maxWidth(c);
            lines = layoutLines(wrap && max != Constraints.INFINITY ? max : Float.MAX_VALUE);
            float widest = 0;
            for (String l : lines) {
                widest = Math.max(widest, paint.measureText(l));
            }
            width = Constraints.constrainWidth(c, (int) Math.ceil(widest));
            int height = Constraints.constrainHeight(c, (int) Math.ceil(lineHeight * lines.size()));
            return scope.layout(width, height, null, ps -> kotlin.Unit.INSTANCE);
        }

        /** Greedy word wrap within maxWidth, cut to maxLines; overflow 2 ends the last kept line with an ellipsis. */
        private List<String> layoutLines(float maxWidth) {
            ArrayList<String> out = new ArrayList<>();
            for (String para : text.split("\n", -1)) {
                String rest = para;
                do {
                    int n = rest.isEmpty() ? 0 : Math.max(1, paint.breakText(rest, true, maxWidth, null));
                    if (n < rest.length()) {
                        int space = rest.lastIndexOf(' ', n);
                        n = space > 0 ? space + 1 : n;
                    }
                    out.add(rest.substring(0, n).trim());
                    rest = rest.substring(n);
                } while (!rest.isEmpty());
            }
            // An ellipsis is added only when maxLines cuts lines, so an unwrapped line that runs
            // past the width keeps every character, where Material3 would end it with an ellipsis.
            if (out.size() > maxLines) {
                while (out.size() > maxLines) {
                    out.remove(out.size() - 1);
                }
                if (overflow == 2) {
                    String last = out.get(out.size() - 1);
                    while (!last.isEmpty() && paint.measureText(last + "\u2026") > maxWidth) {
                        last = last.substring(0, last.length() - 1);
                    }
                    out.set(out.size() - 1, last + "\u2026");
                }
            }
            return out;
        }

        @Override
        public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
            // The node measured with its policy, which may be an equal Spec from an earlier pass.
            Spec m = node.measurePolicy instanceof Spec s ? s : this;
            Paint paint = m.paint;
            float baseline = -paint.getFontMetrics().ascent;
            boolean rtl = node.getLayoutDirection() == android.view.View.LAYOUT_DIRECTION_RTL;
            for (String l : m.lines) {
                float free = w - paint.measureText(l);
                // Justify (4) is drawn at the left edge, like start in left-to-right text, while
                // Material3 spreads the words across the width.
                boolean end = align == 2 || align == 6 && !rtl || align == 5 && rtl;
                canvas.drawText(l, align == 3 ? free / 2 : end ? free : 0, baseline, paint);
                baseline += m.lineHeight;
            }
            content.run();
        }

        @Override
        public void attach(LayoutNode node) {
            node.setText(text);
            Widgets.forwardClick(node);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Spec s && s.text.equals(text) && s.color == color && s.sizeSp == sizeSp && s.weight == weight && s.align == align
                    && s.overflow == overflow && s.wrap == wrap && s.maxLines == maxLines;
        }

        @Override
        public int hashCode() {
            return text.hashCode() * 31 + Long.hashCode(color);
        }
    }
}
