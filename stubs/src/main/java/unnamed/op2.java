// Stand-in for kotlin's SynchronizedLazyImpl (lazy { ... }).
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class op2 {
    private final Lazy lazy;

    public op2(Function0 initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
