// Stand-in for kotlin's EmptyCoroutineContext: hands every call to it.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

public final class EmptyScopeContext implements ContextElements {
    public static final EmptyScopeContext INSTANCE = new EmptyScopeContext();
    public final CoroutineContext context = EmptyCoroutineContext.INSTANCE;

    private EmptyScopeContext() {
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return context.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return context.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return context.plus(other);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        // Returns Kotlin's EmptyCoroutineContext, not this object, whereas the library's empty
        // context returns itself from minusKey.
        return context.minusKey(key);
    }
}
