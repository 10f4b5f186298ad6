// Stand-in for Compose's DisposableEffectScope.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DisposeScope {
    public static final DisposeScope INSTANCE = new DisposeScope();

    public DisposableResult onDispose(Function0 onDispose) {
        return onDispose::invoke;
    }
}
