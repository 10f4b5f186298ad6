// Stand-in for kotlin's createCoroutineUnintercepted with a receiver: a continuation that runs the block once.
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class CoroutineIntrinsics {
    public static ContinuationRef createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        // Unlike Kotlin, this always wraps the block and never calls create on a compiled suspend
        // lambda.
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
}
