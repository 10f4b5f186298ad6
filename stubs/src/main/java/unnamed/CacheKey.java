// Stand-in for Compose's ComposableLambdaImpl: a composable lambda run in a restart group of its key.
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;

/**
 * block takes the same arguments as the lambda (the composer and the changed bits come last).
 * composableLambda keeps one instance per call site and swaps its block on later passes.
 */
public class CacheKey implements BinaryFunction, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>,
        Function6<Object, Object, Object, Object, Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    public Object block;

    public CacheKey(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    public final void update(Object block) {
        this.block = block;
    }

    private Object run(CompositionHandle composer, Object... args) {
        composer.startRestartGroup(key);
        Object result;
        switch (args.length) {
            case 2:
                result = ((Function2) block).invoke(args[0], args[1]);
                break;
            case 3:
                result = ((Function3) block).invoke(args[0], args[1], args[2]);
                break;
            case 4:
                result = ((Function4) block).invoke(args[0], args[1], args[2], args[3]);
                break;
            case 5:
                result = ((Function5) block).invoke(args[0], args[1], args[2], args[3], args[4]);
                break;
            default:
                result = ((Function6) block).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
                break;
        }
        composer.endRestartGroup();
        return result;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return run((CompositionHandle) composer, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object composer, Object changed) {
        return run((CompositionHandle) composer, p1, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object composer, Object changed) {
        return run((CompositionHandle) composer, p1, p2, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object composer, Object changed) {
        return run((CompositionHandle) composer, p1, p2, p3, composer, changed);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object composer, Object changed) {
        return run((CompositionHandle) composer, p1, p2, p3, p4, composer, changed);
    }

    /** The three-argument content call that scopes use: (scope, first, second). */
    public final Object invokeContent(Object scope, Object first, Object second, CompositionHandle composer, int changed) {
        return run(composer, scope, first, second, composer, changed);
    }

    /** A slot's content with a scope and two arguments (ContentLambda case 2). */
    public final Object invokeContent(Object scope, Object first, Object second, Object composer, int changed) {
        return invoke(scope, first, second, composer, changed);
    }
}
