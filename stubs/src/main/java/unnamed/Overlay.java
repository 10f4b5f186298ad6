// Stand-in for Compose's popup and dialog windows: a 0x0 anchor node whose children the composition
// places in a full-size layer over the screen (a LayoutNode added beside the ComposeHostView).
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class Overlay extends ViewGroup {
    public final LayoutNode layer;

    public Overlay(Context context) {
        super(context);
        layer = new LayoutNode(context);
    }

    /**
     * Emits an overlay at this place of the composition: layer gets policy and modifier, content its
     * children; back calls onBack (null: none) while it is shown.
     */
    public static void show(CompositionHandle c, MeasurePolicy policy, Modifier modifier, kotlin.jvm.functions.Function0 onBack, Runnable content) {
        show(c, o -> policy, modifier, onBack, content);
    }

    /** As show, the layer's policy made from the anchor. */
    public static void show(CompositionHandle c, java.util.function.Function<Overlay, MeasurePolicy> policyOf, Modifier modifier, kotlin.jvm.functions.Function0 onBack, Runnable content) {
        if (onBack != null) {
            BackHandling.handleBack(false, onBack, c, 0);
        }
        c.startReusableNode();
        if (c.inserting) {
            c.createNode(Overlay::new);
        } else {
            c.useNode();
        }
        Overlay o = (Overlay) c.currentNode();
        MeasurePolicy policy = policyOf.apply(o);
        if (!policy.equals(o.layer.measurePolicy)) {
            o.layer.setMeasurePolicy(policy);
        }
        o.layer.setModifier(modifier);
        content.run();
        c.endGroup(true);
    }

    @Override
    public int getChildCount() {
        return layer.getChildCount();
    }

    @Override
    public View getChildAt(int index) {
        return layer.getChildAt(index);
    }

    @Override
    public void addView(View child, int index) {
        layer.addView(child, index);
    }

    @Override
    public void removeViewAt(int index) {
        layer.removeViewAt(index);
    }

    @Override
    public void removeView(View view) {
        layer.removeView(view);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(0, 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        View v = this;
        while (v.getParent() instanceof View p && !(v instanceof ComposeHostView)) {
            v = p;
        }
        ViewGroup target = v.getParent() instanceof ViewGroup g ? g : v instanceof ViewGroup g2 ? g2 : null;
        if (target != null && layer.getParent() == null) {
            target.addView(layer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (layer.getParent() instanceof ViewGroup g) {
            g.removeView(layer);
        }
    }
}
