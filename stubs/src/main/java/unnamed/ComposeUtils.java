// Stand-in for Compose's ComposableLambdaKt.composableLambda and small runtime helpers.
package unnamed;

public final class ComposeUtils {
    private ComposeUtils() {
    }

    /** The lambda kept at this call site, its block replaced by the given one. */
    public static ComposableBlock composableLambda(int key, Object block, CompositionHandle composer) {
        composer.startReplaceGroup(key);
        Object kept = composer.rememberedValue();
        ComposableBlock lambda;
        if (kept == RememberSentinel.EMPTY) {
            lambda = new ComposableBlock(key, block, true);
            composer.updateRememberedValue(lambda);
        } else {
            lambda = (ComposableBlock) kept;
            lambda.update(block);
        }
        composer.end(false);
        return lambda;
    }
}
