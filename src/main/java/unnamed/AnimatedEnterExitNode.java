/*
 * Measures one child and, while a visibility predicate holds, animates its size, offset and layer
 * values between the enter and exit specs. Lookahead passes only measure the child and record its
 * packed width and height in lastSize. The main pass uses that as the base size for the size,
 * offset and fade animations, or the freshly measured size if nothing was recorded. While the
 * transition's current and target states differ, the node keeps one alignment taken from the enter
 * or exit size-change spec. Intrinsic-size queries go straight to the child.
 */
package unnamed;

public final class AnimatedEnterExitNode extends NodeBase implements MeasuringNode, PlacedListener {
    public TransitionAnimation sizeTransition;
    /**
     * Passed as the first argument to sizeTransition.animate; offsetBlock (tag 2) plays the same
     * role for fadeTransition.
     */
    public final NodeBlock sizeBlock;
    public TransitionAnimation offsetTransition;
    public AnimationSetup animationData;
    public TransitionModel transitionState;
    public TransitionAnimation fadeTransition;
    public final NodeBlock offsetBlock;
    /**
     * Packed child size: width in the high 32 bits, height in the low 32. It is written by each
     * lookahead measure and set back to the sentinel by onReset.
     */
    public long lastSize;
    public EnterSpec enterTransition;
    public ExitSpec exitTransition;
    /**
     * Non-null only while a transition is in progress; it is filled at most once per transition,
     * so later passes reuse the same alignment.
     */
    public AlignmentSpec cachedAlignment;
    public LayerSpec sizeSpec;
    public ClickAction visible;

    public AnimatedEnterExitNode(
            TransitionModel transitionState,
            TransitionAnimation sizeTransition,
            TransitionAnimation offsetTransition,
            TransitionAnimation fadeTransition,
            EnterSpec enterTransition,
            ExitSpec exitTransition,
            LayerSpec sizeSpec,
            ClickAction visible,
            AnimationSetup animationData
    ) {
        this.transitionState = transitionState;
        this.sizeTransition = sizeTransition;
        this.offsetTransition = offsetTransition;
        this.fadeTransition = fadeTransition;
        this.enterTransition = enterTransition;
        this.exitTransition = exitTransition;
        this.sizeSpec = sizeSpec;
        this.visible = visible;
        this.animationData = animationData;
        // Sentinel for "no size measured yet"
        this.lastSize = -9223372034707292160L;
        ConstraintMath.pack(0, 0, 0, 0, 15);
        this.sizeBlock = new NodeBlock(this, 1);
        this.offsetBlock = new NodeBlock(this, 2);
    }

    @Override
    public final void onReset() {
        // Restoring the sentinel makes the next main pass fall back to the size it measures itself
        // until a lookahead records a new one.
        lastSize = -9223372034707292160L;
    }

    /**
     * Intrinsic sizes come from the child unchanged; only measure applies the animations.
     */
    @Override
    public final int minIntrinsicWidth(IntrinsicContext context, MeasurableChild measurable, int size) {
        return measurable.minIntrinsicWidth(size);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicContext context, MeasurableChild measurable, int size) {
        return measurable.minIntrinsicHeight(size);
    }

    @Override
    public final MeasureOutcome measure(MeasureContext scope, MeasurableChild measurable, long constraints) {
        AnimatedValue fadeAnimation;
        AlignmentSpec alignment;
        // States are compared by reference. Once they match, the cache is dropped so the next
        // transition resolves its alignment again.
        if (transitionState.currentState() == transitionState.targetState.getValue()) {
            cachedAlignment = null;
        } else if (cachedAlignment == null) {
            alignment = resolveAlignment();
            // resolveAlignment returns null when neither spec defines a size-change alignment, so
            // the preset fallback is cached instead.
            if (alignment == null) {
                alignment = AlignmentPresets.fallback;
            }
            cachedAlignment = alignment;
        }
        // A lookahead pass records the child's size for the later main pass and places the child
        // with no animation.
        if (scope.isLookahead()) {
            PlacedChild placeable = measurable.measure(constraints);
            // Width 200 and height 50 pack to (200L << 32) | 50. Masking the height stops a
            // negative int from sign-extending over the width bits, and the layout call unpacks
            // with >> 32 and the low mask.
            long size = ((long) placeable.width << 32) | ((long) placeable.height & 0xFFFFFFFFL);
            lastSize = size;
            return scope.layout(
                    (int) (size >> 32),
                    (int) (size & 0xFFFFFFFFL),
                    NoAlignmentLines.instance,
                    new PlaceChild(placeable, 1)
            );
        }
        // When the predicate returns false, the child is measured and placed at its own size with
        // no animation, in the last branch.
        if ((boolean) visible.invoke()) {
            AnimationSetup animationData = this.animationData;
            TransitionAnimation enter = animationData.enterAnimation;
            LayerSpec spec = animationData.spec;
            TransitionAnimation exit = animationData.exitAnimation;
            TransitionModel transitionState = animationData.transition;
            EnterSpec enterTransition = animationData.enter;
            ExitSpec exitTransition = animationData.exit;
            TransitionAnimation offset = animationData.offsetAnimation;
            // Each layer animation is built only when its TransitionAnimation is present. It gets
            // a concrete target only when spec.isSet(); otherwise the target argument is null.
            AnimatedValue enterAlpha = enter != null
                    ? enter.animate(
                    new AlphaTargetFn(enterTransition, exitTransition),
                    spec.isSet()
                            ? Float.valueOf(spec.enterValue)
                            : null,
                    null,
                    new TransitionValueFn(enterTransition, exitTransition, spec, 1)
            )
                    : null;
            AnimatedValue exitAlpha;
            if (exit != null) {
                SpecSelector selector = new SpecSelector(enterTransition, exitTransition);
                Float exitTarget = spec.isSet() ? Float.valueOf(spec.exitValue) : null;
                Vector1 pivotSpec;
                // A missing pivot or a NaN fraction becomes 0.0, so the Vector1 never holds NaN.
                if (spec.isSet()) {
                    PivotSpec pivot = spec.pivot;
                    float pivotFraction = 0.0f;
                    if (pivot != null) {
                        float raw = pivot.fraction();
                        if (!Float.isNaN(raw)) {
                            pivotFraction = raw;
                        }
                    }
                    pivotSpec = new Vector1(pivotFraction);
                } else {
                    pivotSpec = null;
                }
                exitAlpha = exit.animate(
                        selector,
                        exitTarget,
                        pivotSpec,
                        new EnterExitValueFn(enterTransition, exitTransition, spec, 0)
                );
            } else {
                exitAlpha = null;
            }
            transitionState.currentState();
            AnimatedValue offsetSpec = offset != null
                    ? offset.animate(
                    SpecSelector.forOrigin,
                    spec.isSet()
                            ? new PackedOrigin(spec.targetOrigin)
                            : null,
                    null,
                    new EnterExitValueFn(enterTransition, exitTransition, spec, 1)
            )
                    : null;
            // Bundles the spec with the enter, exit and offset values, any of which may be null,
            // for PlaceWithOffset to use at placement.
            LayerBlock result = new LayerBlock(
                    spec,
                    enterAlpha,
                    exitAlpha,
                    offsetSpec
            );
            PlacedChild placeable = measurable.measure(constraints);
            long measuredSize = ((long) placeable.width << 32) | ((long) placeable.height & 0xFFFFFFFFL);
            // Example: lookahead recorded 200x50 and the child now measures 180x40, so the base is
            // 200x50. Only while lastSize still holds the sentinel does the base equal the current
            // measurement.
            long baseSize = !PackedSize.same(lastSize, -9223372034707292160L) ? lastSize : measuredSize;
            AnimatedValue sizeAnim = sizeTransition != null
                    ? sizeTransition.animate(
                    sizeBlock,
                    null,
                    null,
                    new BaseSizeFn(this, baseSize, 0)
            )
                    : null;
            // Without a size animation the measured size is used. Either way the value is passed
            // through ConstraintMath.constrain with the incoming constraints before it is
            // reported.
            long animatedSize = sizeAnim != null ? ((PackedSize) sizeAnim.getValue()).packed : measuredSize;
            long newSize = ConstraintMath.constrain(constraints, animatedSize);
            // Packed offset of the current animation frame, or 0L when there is no offset
            // transition.
            long offsetVal = offsetTransition != null
                    ? ((PackedOffset) offsetTransition.animate(
                    SpecSelector.forOffset,
                    null,
                    null,
                    new BaseSizeFn(this, baseSize, 1)
            ).getValue()).packed
                    : 0L;
            if (fadeTransition != null) {
                PackedOffset targetOffset = sizeSpec.isSet() ? new PackedOffset(sizeSpec.targetOffset) : null;
                Vector2 origin;
                // Origin fractions are taken for 0L, and a NaN component is replaced with 0.0.
                if (sizeSpec.isSet()) {
                    float originX = OriginMath.fractionX(0L);
                    float originY = OriginMath.fractionY(0L);
                    origin = new Vector2(
                            Float.isNaN(originX) ? 0.0f : originX,
                            Float.isNaN(originY) ? 0.0f : originY
                    );
                } else {
                    origin = null;
                }
                fadeAnimation = fadeTransition.animate(
                        offsetBlock,
                        targetOffset,
                        origin,
                        new BaseSizeFn(this, baseSize, 2)
                );
            } else {
                fadeAnimation = null;
            }
            // The node reports the constrained size. PlaceWithOffset receives the measured, base
            // and new sizes plus the offset and layer block to position the child within that
            // size.
            return scope.layout(
                    (int) (newSize >> 32),
                    (int) (newSize & 0xFFFFFFFFL),
                    NoAlignmentLines.instance,
                    new PlaceWithOffset(this, fadeAnimation, measuredSize, baseSize, newSize, placeable, offsetVal, result)
            );
        }
        PlacedChild placeable = measurable.measure(constraints);
        return scope.layout(
                placeable.width,
                placeable.height,
                NoAlignmentLines.instance,
                new PlaceChild(placeable, 2)
        );
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicContext context, MeasurableChild measurable, int size) {
        return measurable.maxIntrinsicWidth(size);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicContext context, MeasurableChild measurable, int size) {
        return measurable.maxIntrinsicHeight(size);
    }

    /**
     * In the PreEnter to Visible segment the enter spec's alignment wins and the exit spec's is
     * the fallback; in any other segment the order is reversed. Returns null if neither defines
     * one.
     */
    public final AlignmentSpec resolveAlignment() {
        AlignmentSpec result;
        AlignmentSpec exitAlignment;
        if (transitionState.currentSegment().matches(VisibilityPhase.PreEnter, VisibilityPhase.Visible)) {
            SizeChangeSpec enterBlock = enterTransition.data.sizeChange;
            if (enterBlock != null && (exitAlignment = enterBlock.alignment) != null) {
                result = exitAlignment;
            } else {
                SizeChangeSpec exitBlock = exitTransition.data.sizeChange;
                result = (exitBlock != null) ? exitBlock.alignment : null;
            }
        } else {
            SizeChangeSpec exitBlock = exitTransition.data.sizeChange;
            if (exitBlock != null && (exitAlignment = exitBlock.alignment) != null) {
                result = exitAlignment;
            } else {
                SizeChangeSpec enterBlock = enterTransition.data.sizeChange;
                result = (enterBlock != null) ? enterBlock.alignment : null;
            }
        }
        return result;
    }

    @Override
    public final void onPlaced(Coordinates placementScope) {
        sizeSpec.getClass();
    }
}
