// Stand-in for Compose UI's modifier elements (layout, draw, input, semantics) on compose's LayoutNode.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import kotlin.Unit;

import java.util.ArrayList;

public final class Elements {
    private Elements() {
    }

    static int clamp(int v, int min, int max) {
        return Math.max(min, Math.min(max, v));
    }

    static float density(View node) {
        return node.getResources().getDisplayMetrics().density;
    }

    static MeasureResult place(MeasureScope s, int w, int h, Placeable p, int x, int y) {
        return s.layout(w, h, null, ps -> {
            ((PlacementScope) ps).placeRelative(p, x, y);
            return Unit.INSTANCE;
        });
    }

    /** padding(start, top, end, bottom) in dp. */
    public record Padding(float start, float top, float end, float bottom) implements ModifierElement, LayoutModifier {
        @Override
        public MeasureResult measure(MeasureScope s, Measurable m, long c) {
            int l = s.roundToPx(start), t = s.roundToPx(top), r = s.roundToPx(end), b = s.roundToPx(bottom);
            Placeable p = m.measure(Constraints.offset(c, -l - r, -t - b));
            return place(s, Constraints.constrainWidth(c, p.width + l + r), Constraints.constrainHeight(c, p.height + t + b), p, l, t);
        }
    }

    /** size, width, height, widthIn, heightIn, sizeIn: bounds in dp, NaN where unspecified. */
    public record Size(float minW, float minH, float maxW, float maxH) implements ModifierElement, LayoutModifier {
        @Override
        public MeasureResult measure(MeasureScope s, Measurable m, long c) {
            int cMinW = Constraints.minWidth(c), cMaxW = Constraints.maxWidth(c);
            int cMinH = Constraints.minHeight(c), cMaxH = Constraints.maxHeight(c);
            int maxWPx = Float.isNaN(maxW) ? cMaxW : clamp(s.roundToPx(maxW), cMinW, cMaxW);
            int minWPx = Float.isNaN(minW) ? Math.min(cMinW, maxWPx) : clamp(s.roundToPx(minW), cMinW, maxWPx);
            int maxHPx = Float.isNaN(maxH) ? cMaxH : clamp(s.roundToPx(maxH), cMinH, cMaxH);
            int minHPx = Float.isNaN(minH) ? Math.min(cMinH, maxHPx) : clamp(s.roundToPx(minH), cMinH, maxHPx);
            Placeable p = m.measure(Constraints.of(minWPx, maxWPx, minHPx, maxHPx));
            return place(s, p.width, p.height, p, 0, 0);
        }
    }

    /** fillMaxWidth / fillMaxHeight / fillMaxSize with a fraction. */
    public record Fill(float fraction, boolean width, boolean height) implements ModifierElement, LayoutModifier {
        @Override
        public MeasureResult measure(MeasureScope s, Measurable m, long c) {
            int minW = Constraints.minWidth(c), maxW = Constraints.maxWidth(c);
            int minH = Constraints.minHeight(c), maxH = Constraints.maxHeight(c);
            if (width && maxW != Constraints.INFINITY) {
                minW = maxW = clamp(Math.round(maxW * fraction), minW, maxW);
            }
            if (height && maxH != Constraints.INFINITY) {
                minH = maxH = clamp(Math.round(maxH * fraction), minH, maxH);
            }
            Placeable p = m.measure(Constraints.of(minW, maxW, minH, maxH));
            return place(s, p.width, p.height, p, 0, 0);
        }
    }

    /** aspectRatio(width / height). */
    public record Aspect(float ratio) implements ModifierElement, LayoutModifier {
        @Override
        public MeasureResult measure(MeasureScope s, Measurable m, long c) {
            int maxW = Constraints.maxWidth(c), maxH = Constraints.maxHeight(c);
            int w, h;
            if (maxW != Constraints.INFINITY) {
                w = maxW;
                h = Math.round(w / ratio);
                if (maxH != Constraints.INFINITY && h > maxH) {
                    h = maxH;
                    w = Math.round(h * ratio);
                }
            } else if (maxH != Constraints.INFINITY) {
                h = maxH;
                w = Math.round(h * ratio);
            } else {
                Placeable p = m.measure(c);
                return place(s, p.width, p.height, p, 0, 0);
            }
            // Clamping can break the ratio. Compose's aspectRatio tries the min width and min
            // height for a size that keeps the ratio within the bounds.
            w = Constraints.constrainWidth(c, w);
            h = Constraints.constrainHeight(c, h);
            Placeable p = m.measure(Constraints.fixed(w, h));
            return place(s, w, h, p, 0, 0);
        }
    }

    /** align(alignment) in a Box, Row or Column scope. */
    public record Align(Object alignment) implements ModifierElement, ParentDataHook {
        @Override
        public void applyParentData(ChildLayoutData data) {
            data.alignment = alignment;
        }
    }

    /** background(color or brush, shape). */
    public record Background(long color, Brush brush, RoundShape shape) implements ModifierElement, NodeDrawHook {
        @Override
        public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            if (brush != null) {
                brush.applyTo(p, Geometry.pack(w, h));
            } else {
                p.setColor(ThemeColor.argb(color));
            }
            canvas.drawPath((shape == null ? Shapes.RECTANGLE : shape).outline(w, h, density(node)), p);
            content.run();
        }
    }

    /** clip(shape). */
    public record Clip(RoundShape shape) implements ModifierElement, NodeDrawHook {
        @Override
        public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
            int save = canvas.save();
            canvas.clipPath(shape.outline(w, h, density(node)));
            content.run();
            canvas.restoreToCount(save);
        }
    }

    /** border(width dp, color, shape), drawn over the content. */
    public record Border(float width, long color, RoundShape shape) implements ModifierElement, NodeDrawHook {
        @Override
        public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
            content.run();
            float d = density(node), px = width * d;
            Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(px);
            p.setColor(ThemeColor.argb(color));
            int save = canvas.save();
            canvas.translate(px / 2, px / 2);
            canvas.drawPath((shape == null ? Shapes.RECTANGLE : shape).outline(w - px, h - px, d), p);
            canvas.restoreToCount(save);
        }
    }

    /** drawBehind(block): block gets a DrawScope over the node's canvas. */
    public record DrawBehind(DrawLambda block) implements ModifierElement, NodeDrawHook {
        @Override
        public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
            DrawScope scope = new DrawScope(canvas, Geometry.pack(w, h), density(node));
            block.invoke(scope);
            content.run();
        }
    }

    /** graphicsLayer(block): block sets a LayerScope's rotation, scale, translation and alpha. */
    public record Layer(DrawLambda block) implements ModifierElement, NodeDrawHook {
        @Override
        public void draw(LayoutNode node, Canvas canvas, int w, int h, Runnable content) {
            // Only translation, Z rotation, scale about the centre and alpha take effect.
            // Compose's graphicsLayer also applies transformOrigin, X and Y rotation, shadow and
            // clip.
            LayerScope l = new LayerScope();
            block.invoke(l);
            int save = l.alpha < 1f ? canvas.saveLayerAlpha(0, 0, w, h, Math.round(l.alpha * 255)) : canvas.save();
            canvas.translate(l.translationX, l.translationY);
            canvas.rotate(l.rotationZ, w / 2f, h / 2f);
            canvas.scale(l.scaleX, l.scaleY, w / 2f, h / 2f);
            content.run();
            canvas.restoreToCount(save);
        }
    }

    /** clickable(enabled, onClickLabel, role, onClick). */
    public record Click(boolean enabled, kotlin.jvm.functions.Function0 onClick) implements ModifierElement, NodeAttachHook {
        @Override
        public void attach(LayoutNode node) {
            // No ripple or other indication is drawn, unlike Compose's clickable.
            node.setClickable(true);
            node.setEnabled(enabled);
            if (enabled) {
                node.setOnClickListener(v -> onClick.invoke());
            }
        }
    }

    /** selectable(selected): the view's selected state. */
    public record Selected(boolean selected) implements ModifierElement, NodeAttachHook {
        @Override
        public void attach(LayoutNode node) {
            // Only marks the view selected; Compose's selectable also handles clicks and runs its
            // onClick.
            node.setSelected(selected);
        }
    }

    /** semantics(mergeDescendants, properties): text, content description, click, progress, set-progress. */
    public record Semantic(boolean merge, DrawLambda properties) implements ModifierElement, NodeAttachHook {
        @Override
        public void attach(LayoutNode node) {
            // merge is never read; Compose merges the descendants' semantics into this node when
            // it is true.
            SemanticsBuilder b = new SemanticsBuilder();
            new ForwardingNode(properties instanceof UnaryFunction u ? u : properties::invoke).applyProperties(b);
            Object v = b.get(PropertyKeys.CONTENT_DESCRIPTION);
            if (v != null) {
                node.setContentDescription(v.toString());
            }
            if ((v = b.get(PropertyKeys.TEXT)) != null) {
                node.setSemanticText(v.toString());
            }
            if ((v = b.get(PropertyKeys.ON_CLICK)) instanceof kotlin.jvm.functions.Function0 click) {
                node.setClickable(true);
                node.setOnClickListener(x -> click.invoke());
            }
            Object progress = b.get(PropertyKeys.PROGRESS);
            Object set = b.get(PropertyKeys.SET_PROGRESS);
            if (progress != null || set != null) {
                node.setAccessibilityDelegate(new ProgressDelegate(progress == null ? 0f : ((Number) progress).floatValue(), (kotlin.jvm.functions.Function1) set));
            }
        }
    }

    /** A view's progress range (0..1) and set-progress action, as accessibility sees them. */
    static final class ProgressDelegate extends View.AccessibilityDelegate {
        final float progress;
        final kotlin.jvm.functions.Function1 set;

        ProgressDelegate(float progress, kotlin.jvm.functions.Function1 set) {
            this.progress = progress;
            this.set = set;
        }

        @Override
        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(host, info);
            info.setRangeInfo(AccessibilityNodeInfo.RangeInfo.obtain(AccessibilityNodeInfo.RangeInfo.RANGE_TYPE_FLOAT, 0f, 1f, progress));
            if (set != null) {
                info.addAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS);
            }
        }

        @Override
        public boolean performAccessibilityAction(View host, int action, Bundle args) {
            if (action == android.R.id.accessibilityActionSetProgress && set != null && args != null) {
                return Boolean.TRUE.equals(set.invoke(args.getFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE)));
            }
            return super.performAccessibilityAction(host, action, args);
        }
    }

    /** pointerInput(key, handler): the handler registers tap and drag detectors on the node's scope. */
    public record Pointer(Object key, androidx.compose.ui.input.pointer.PointerInputEventHandler handler) implements ModifierElement, NodeAttachHook {
        @Override
        public void attach(LayoutNode node) {
            // key is never read, so a changed key does not restart the handler as it does in
            // Compose's pointerInput.
            ArrayList<PointerInputScope> scopes = new ArrayList<>();
            for (Object e : Modifiers.elements(node.modifier)) {
                if (e instanceof Pointer p) {
                    if (scopes.isEmpty() && p != this) {
                        return;
                    }
                    PointerInputScope scope = new PointerInputScope(node);
                    scopes.add(scope);
                    p.handler.invoke(scope, PointerInputScope.IGNORE);
                }
            }
            node.setOnTouchListener((v, ev) -> PointerInputScope.dispatch(scopes, ev));
        }
    }
}
