// Stand-in for kotlin's createCoroutineUnintercepted and intercepted.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class TracksUpdateListener {
    public static ContinuationRef combineWithCoroutine(Object receiver, Continuation completion, Function2 block) {
        return new ContinuationBase(completion) {
            private boolean started;

            @Override
            protected Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                if (started) {
                    return result;
                }
                started = true;
                return block.invoke(receiver, this);
            }
        };
    }

    public static Continuation withCachedDelegate(Continuation continuation) {
        return IntrinsicsKt.intercepted(continuation);
    }
}
