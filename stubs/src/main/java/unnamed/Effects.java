// Stand-in for Compose's LaunchedEffect, DisposableEffect and rememberCoroutineScope.
package unnamed;

import java.util.function.Supplier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A launched effect starts its block in a coroutine on the main thread after the pass that first
 * reaches it, starts it again when a key changes (cancelling the old run) and cancels it when it
 * leaves the composition. A disposable effect disposes its result in the same cases.
 */
public class Effects {
    public static void launched(EffectBlock block, CompositionHandle composer, Object key) {
        launchedKeys(new Object[]{key}, block, composer);
    }

    public static void launchedPair(Object key1, Object key2, EffectBlock block, CompositionHandle composer) {
        launchedKeys(new Object[]{key1, key2}, block, composer);
    }

    public static void launchedKeys(Object[] keys, Function2 block, CompositionHandle composer) {
        keyed(1036442245, keys, () -> new LaunchedTask(block), composer);
    }

    /** effect gets the DisposeScope and returns a DisposableResult. */
    public static void disposable(Object key, Function1 effect, CompositionHandle composer) {
        disposableKeys(new Object[]{key}, effect, composer);
    }

    public static void disposableKeys(Object[] keys, Function1 effect, CompositionHandle composer) {
        keyed(-1371986847, keys, () -> new DisposableTask(effect), composer);
    }

    /** In a replace group: keeps a new task from make on the first pass and whenever a key changed. */
    private static void keyed(int group, Object[] keys, Supplier<Object> make, CompositionHandle composer) {
        composer.startReplaceGroup(group);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object kept = composer.rememberedValue();
        if (changed || kept == RememberSentinel.EMPTY) {
            composer.updateRememberedValue(make.get());
        }
        composer.end(false);
    }

    public static SearchHandler rememberCoroutineScope(CompositionHandle composer) {
        Object kept = composer.rememberedValue();
        if (kept == RememberSentinel.EMPTY) {
            kept = new ScopeHolder();
            composer.updateRememberedValue(kept);
        }
        return (SearchHandler) kept;
    }

    /** Canvas(modifier, onDraw) (ui's): a node that draws onDraw with a DrawScope. */
    public static void canvas(Modifier modifier, DrawLambda onDraw, CompositionHandle composer, int changed) {
        Spacers.spacer(composer, Modifiers.then(modifier, new Elements.DrawBehind(onDraw)));
    }
}
