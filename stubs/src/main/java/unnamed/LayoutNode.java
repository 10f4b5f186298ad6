// Stand-in for Compose UI's LayoutNode: a node of the composition as an Android ViewGroup.
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.snapshots.Snapshot;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

/**
 * Measures through its modifier chain and then its measure policy: the chain's layout modifiers
 * each measure what follows them, the policy measures and places the child views (other nodes,
 * measured with Compose constraints, or plain views, measured with specs). Draw elements draw at
 * their place in the chain around the children. Text and click are kept on the view, so a test
 * finds a node by getText() or its content description and clicks it. State read while measuring
 * or drawing is recorded: a later write to it lays the node out or draws it again.
 */
public class LayoutNode extends ViewGroup {
    public MeasurePolicy measurePolicy = Layouts.DEFAULT;
    public CompositionLocalMap locals;
    public int compositeKeyHash;
    public Modifier modifier;
    /**
     * Starts as Ltr and nothing here changes it, where Compose takes the direction from the
     * composition locals.
     */
    public LayoutDirectionMode layoutDirection = LayoutDirectionMode.Ltr;
    /** What the modifiers' ParentDataHooks gave for the parent's policy, or null. */
    public ChildLayoutData parentData;
    private CharSequence ownText;
    private CharSequence semanticText;

    private List<Object> elements = new ArrayList<>();
    private final ArrayList<LayoutModifier> layouts = new ArrayList<>();
    private final ArrayList<ArrayList<NodeDrawHook>> draws = new ArrayList<>();
    private MeasureResult[] results = new MeasureResult[1];
    private int[] offX = new int[1];
    private int[] offY = new int[1];
    private PlacementScope placing;
    private final HashSet<View> placed = new HashSet<>();
    private boolean preMeasured;
    private final Scope scope = new Scope();
    private final Set<Object> layoutReads = new HashSet<>();
    private final Set<Object> drawReads = new HashSet<>();

    public LayoutNode(Context context) {
        super(context);
        draws.add(new ArrayList<>());
    }

    // Text and semantics

    /** The text the node itself shows (a text element sets it). */
    public void setText(CharSequence text) {
        ownText = text;
        invalidate();
    }

    /** Text from a semantics element; cleared with the modifier. */
    public void setSemanticText(CharSequence text) {
        semanticText = text;
    }

    public CharSequence getText() {
        return semanticText != null ? semanticText : ownText;
    }

    // Setters that the composition applies

    public void setMeasurePolicy(MeasurePolicy policy) {
        measurePolicy = policy;
        requestLayout();
    }

    /** Takes the materialized modifier: clears what the old elements set, then applies the new ones. */
    public void setModifier(Modifier m) {
        ArrayList<Object> next = new ArrayList<>();
        if (m != null) {
            m.elements(next);
        }
        modifier = m;
        if (next.equals(elements)) {
            return;
        }
        // Any change rebuilds the whole chain and attaches every element again, where Compose
        // keeps nodes whose elements still match and updates only the rest.
        elements = next;
        setOnClickListener(null);
        setClickable(false);
        setOnTouchListener(null);
        setContentDescription(null);
        semanticText = null;
        parentData = null;
        layouts.clear();
        draws.clear();
        draws.add(new ArrayList<>());
        for (Object e : next) {
            if (e instanceof LayoutModifier) {
                layouts.add((LayoutModifier) e);
                if (e instanceof NodeDrawHook) {
                    draws.get(draws.size() - 1).add((NodeDrawHook) e);
                }
                draws.add(new ArrayList<>());
            } else if (e instanceof NodeDrawHook) {
                draws.get(draws.size() - 1).add((NodeDrawHook) e);
            }
            if (e instanceof ParentDataHook) {
                if (parentData == null) {
                    parentData = new ChildLayoutData();
                }
                ((ParentDataHook) e).applyParentData(parentData);
            }
        }
        results = new MeasureResult[layouts.size() + 1];
        offX = new int[layouts.size() + 1];
        offY = new int[layouts.size() + 1];
        for (Object e : next) {
            if (e instanceof NodeAttachHook) {
                ((NodeAttachHook) e).attach(this);
            }
        }
        if (getParent() != null) {
            ((View) getParent()).requestLayout();
        }
        requestLayout();
        invalidate();
    }

    // Measure and layout

    /** Called with the state objects that a write changed. */
    public void onStateChanged(Set<?> changed) {
        for (Object o : changed) {
            if (layoutReads.contains(o)) {
                requestLayout();
            }
            if (drawReads.contains(o)) {
                invalidate();
            }
        }
    }

    private MeasureResult measureObserved(long constraints) {
        layoutReads.clear();
        return Snapshot.Companion.observe(o -> {
            layoutReads.add(o);
            return Unit.INSTANCE;
        }, null, () -> measureLevel(0, constraints));
    }

    /** Measures the node within constraints; its view is measured to the same size. */
    final PlacedChild measureConstraints(long constraints) {
        MeasureResult r = measureObserved(constraints);
        int w = Constraints.constrainWidth(constraints, r.getWidth());
        int h = Constraints.constrainHeight(constraints, r.getHeight());
        preMeasured = true;
        try {
            measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        } finally {
            preMeasured = false;
        }
        return new Child(this, w, h);
    }

    private MeasureResult measureLevel(int level, long constraints) {
        MeasureResult r;
        if (level < layouts.size()) {
            r = layouts.get(level).measure(scope, new Level(level + 1), constraints);
        } else {
            ArrayList<Measurable> children = new ArrayList<>();
            for (int i = 0; i < getChildCount(); i++) {
                children.add(new Child(getChildAt(i), 0, 0));
            }
            r = measurePolicy.measure(scope, children, constraints);
        }
        results[level] = r;
        return r;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (preMeasured) {
            setMeasuredDimension(MeasureSpec.getSize(widthSpec), MeasureSpec.getSize(heightSpec));
            return;
        }
        long c = Constraints.fromSpecs(widthSpec, heightSpec);
        MeasureResult r = measureObserved(c);
        setMeasuredDimension(Constraints.constrainWidth(c, r.getWidth()), Constraints.constrainHeight(c, r.getHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (results[0] == null) {
            return;
        }
        PlacementScope s = new PlacementScope();
        s.layoutDirection = layoutDirection;
        s.parentWidth = results[0].getWidth();
        placing = s;
        placed.clear();
        results[0].placeChildren(s);
        placing = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A child the policy did not place is laid out with zero size here, where Compose just
            // leaves an unplaced child undrawn.
            if (!placed.contains(child)) {
                child.layout(0, 0, 0, 0);
            }
        }
    }

    /** What follows a layout modifier: the next level of the chain. */
    private final class Level implements MeasurableChild {
        final int level;

        Level(int level) {
            this.level = level;
        }

        @Override
        public PlacedChild measure(long constraints) {
            // This may run any number of times in one pass, where Compose throws if a measurable
            // is measured twice in the same measure block.
            MeasureResult r = measureLevel(level, constraints);
            PlacedChild p = new PlacedChild() {
                @Override
                protected void placeAt(int x, int y) {
                    offX[level] = x;
                    offY[level] = y;
                    PlacementScope s = placing;
                    int ox = s.originX;
                    int oy = s.originY;
                    int pw = s.parentWidth;
                    s.originX = x;
                    s.originY = y;
                    s.parentWidth = r.getWidth();
                    r.placeChildren(s);
                    s.originX = ox;
                    s.originY = oy;
                    s.parentWidth = pw;
                }
            };
            p.width = r.getWidth();
            p.height = r.getHeight();
            return p;
        }

        @Override
        public Object getParentData() {
            return parentData;
        }
    }

    /** A child view as a measurable, and, once measured, as its placeable. */
    private final class Child extends PlacedChild implements MeasurableChild {
        final View view;

        Child(View view, int w, int h) {
            this.view = view;
            width = w;
            height = h;
        }

        @Override
        public PlacedChild measure(long c) {
            if (view instanceof LayoutNode) {
                PlacedChild p = ((LayoutNode) view).measureConstraints(c);
                return new Child(view, p.width, p.height);
            }
            view.measure(Constraints.spec(Constraints.minWidth(c), Constraints.maxWidth(c)),
                    Constraints.spec(Constraints.minHeight(c), Constraints.maxHeight(c)));
            return new Child(view, Constraints.constrainWidth(c, view.getMeasuredWidth()),
                    Constraints.constrainHeight(c, view.getMeasuredHeight()));
        }

        @Override
        public Object getParentData() {
            return view instanceof LayoutNode ? ((LayoutNode) view).parentData : null;
        }

        @Override
        public int maxIntrinsicWidth(int height) {
            // The width comes from a full measure with an unbounded width, so it measures the
            // child again, unlike Compose's intrinsic queries.
            return measure(Constraints.of(0, Constraints.INFINITY, 0, height)).width;
        }

        @Override
        public int minIntrinsicWidth(int height) {
            // Min gives the same value as max here, where Compose asks the child for the two
            // separately.
            return maxIntrinsicWidth(height);
        }

        @Override
        public int maxIntrinsicHeight(int width) {
            return measure(Constraints.of(0, width, 0, Constraints.INFINITY)).height;
        }

        @Override
        public int minIntrinsicHeight(int width) {
            return maxIntrinsicHeight(width);
        }

        @Override
        protected void placeAt(int x, int y) {
            placed.add(view);
            view.layout(x, y, x + width, y + height);
        }
    }

    private final class Scope implements MeasureContext {
        @Override
        public float getDensity() {
            return getResources().getDisplayMetrics().density;
        }

        @Override
        public float getFontScale() {
            return getResources().getConfiguration().fontScale;
        }

        @Override
        public LayoutDirectionMode getLayoutDirection() {
            return layoutDirection;
        }

        @Override
        public MeasureOutcome layout(int width, int height, Map alignmentLines, kotlin.jvm.functions.Function1 placement) {
            // Sizes are not range-checked here, where Compose's layout rejects a width or height
            // too large for its packed constraints.
            return new MeasureOutcome() {
                @Override
                public int getWidth() {
                    return width;
                }

                @Override
                public int getHeight() {
                    return height;
                }

                @Override
                public Map getAlignmentLines() {
                    return alignmentLines;
                }

                @Override
                public void placeChildren(PlacementScope scope) {
                    placement.invoke(scope);
                }
            };
        }
    }

    // Drawing

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (results[0] == null) {
            super.dispatchDraw(canvas);
            return;
        }
        drawReads.clear();
        Snapshot.Companion.observe(o -> {
            drawReads.add(o);
            return Unit.INSTANCE;
        }, null, () -> {
            drawFrom(canvas, 0, 0);
            return Unit.INSTANCE;
        });
    }

    private void drawFrom(Canvas canvas, int level, int index) {
        List<NodeDrawHook> hooks = draws.get(level);
        if (index < hooks.size()) {
            MeasureResult r = results[level];
            hooks.get(index).draw(this, canvas, r == null ? getWidth() : r.getWidth(), r == null ? getHeight() : r.getHeight(),
                    () -> drawFrom(canvas, level, index + 1));
            return;
        }
        int save = canvas.save();
        if (level < layouts.size()) {
            canvas.translate(offX[level + 1] - offX[level], offY[level + 1] - offY[level]);
            drawFrom(canvas, level + 1, 0);
        } else {
            canvas.translate(-offX[level], -offY[level]);
            super.dispatchDraw(canvas);
        }
        canvas.restoreToCount(save);
    }
}
