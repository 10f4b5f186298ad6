// Stand-in for Compose foundation's basicMarquee: the content is measured unbounded in width and, when
// wider than the node, scrolls 3 times at 30 dp/s after 1.2 s, then rests at its start.
package unnamed;

import android.graphics.Canvas;
import android.os.SystemClock;


public final class Marquee implements ModifierElement, LayoutModifier, NodeDrawHook {
    private int contentWidth;
    private long start = -1;

    @Override
    public MeasureResult measure(MeasureScope s, Measurable m, long c) {
        Placeable p = m.measure(Constraints.of(0, Constraints.INFINITY, Constraints.minHeight(c), Constraints.maxHeight(c)));
        contentWidth = p.width;
        return Elements.place(s, Constraints.constrainWidth(c, p.width), Constraints.constrainHeight(c, p.height), p, 0, 0);
    }

    @Override
    public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
        if (contentWidth <= w) {
            content.run();
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (start < 0) {
            start = now;
        }
        float gap = w / 3f;
        // The three loops run back to back after a single 1.2 s wait, whereas Compose's
        // basicMarquee waits 1.2 s before every loop.
        float travelled = Math.max(0, now - start - 1200) / 1000f * 30 * Elements.density(node);
        boolean done = travelled >= 3 * (contentWidth + gap);
        float offset = done ? 0 : travelled % (contentWidth + gap);
        int save = canvas.save();
        canvas.clipRect(0, 0, w, h);
        canvas.translate(-offset, 0);
        content.run();
        if (offset > 0) {
            canvas.translate(contentWidth + gap, 0);
            content.run();
        }
        canvas.restoreToCount(save);
        if (!done) {
            node.postInvalidateDelayed(16);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Marquee;
    }

    @Override
    public int hashCode() {
        return 7;
    }
}
