/*
 * Wraps an optional content function and a body as a two-argument composable callback whose
 * behaviour depends on kind. Kind 0 runs content inside a replace group and then runs body. Kind 1
 * remembers a kind-0 wrapper over the same pair and hands it to ProvidedContent.provide. Any other
 * kind emits a box layout node, padded at the start when content exists, and runs body inside it.
 * Every kind first asks the composer whether to execute and otherwise skips to the group's end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ComposableLambdaWrapper implements BinaryFunction {
    public final int kind;
    public final BinaryFunction content;
    public final CacheKey body;

    public ComposableLambdaWrapper(BinaryFunction content, CacheKey cacheKey, int kind) {
        this.kind = kind;
        this.content = content;
        this.body = cacheKey;
    }

    @Override
    public final Object invoke(Object o, Object flags) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        CacheKey body = this.body;
        BinaryFunction content = this.content;
        switch(kind) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = ((Number) flags).intValue();
                Integer zero = 0;
                // The second argument is false only when the low two bits of changed equal 2. For
                // example, changed 2 gives false, while 0, 1 or 3 give true.
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Each branch opens a group under its own key, so end(false) closes whichever
                    // group was opened before body runs outside it.
                    if(content == null) {
                        composer.startReplaceGroup(-1102039173);
                    }
                    else {
                        composer.startReplaceGroup(795734342);
                        content.invoke(composer, zero);
                    }

                    composer.end(false);
                    body.invoke(composer, zero);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            case 1: {
                Composer composer2 = (Composer) o;
                int changed2 = ((Number) flags).intValue();
                if(composer2.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    ProvidableLocal local = ProvidedContent.localValue;
                    // The inner wrapper is built with kind 0, so the provided content runs content
                    // and then body.
                    ProvidedContent.provide(AppUtils.rememberSharedState(-459506658, new ComposableLambdaWrapper(content, body, 0), composer2), composer2, 438);
                }
                else {
                    composer2.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer composer = (Composer) o;
                int changed = ((Number) flags).intValue();
                if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    // Start padding is 12 when content is present and 0 otherwise.
                    float paddingStart = content != null ? 12.0F : 0.0F;
                    Modifier modifier = PaddingModifiers.padding(weight, paddingStart, 0.0f, 0.0f, 0.0f, 10);
                    MeasurePolicy contentMeasurePolicy = BoxLayouts.rememberBoxMeasurePolicy(NodeSetters.defaultAlignment, false);
                    int compositeKeyHash = CommonUtils.currentCompositeKeyHash(composer);
                    CompositionLocalMap compositionContext = composer.currentCompositionLocalMap();

                    Modifier sizedModifier = Modifiers.materialize(composer, modifier);
                    composer.startReusableNode();
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused.
                    if(composer.inserting) {
                        composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
                    }
                    else {
                        composer.useNode();
                    }

                    Updater.set(NodeSetters.measurePolicySetter, composer, contentMeasurePolicy);
                    Updater.set(NodeSetters.localMapSetter, composer, compositionContext);
                    NodeSetter compositeHash = NodeSetters.compositeKeyHashSetter;
                    // The composite key hash is rewritten only on insert or when the remembered
                    // value differs from it.
                    if(composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        SharedHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, compositeHash);
                    }

                    Updater.set(NodeSetters.modifierSetter, composer, sizedModifier);
                    body.invoke(composer, 0);
                    // end(true) closes the node opened by startReusableNode, after body has
                    // emitted its children.
                    composer.end(true);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
