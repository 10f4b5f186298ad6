/*
 * Coroutine scope whose block is created unstarted at construction. doResume starts it by resuming
 * the intercepted continuation with Unit through resumeCancellable.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ScopedCoroutine extends ScopeCoroutineBase {
   public final ContinuationRef continuation;

   public ScopedCoroutine(ContextElements context, BinaryFunction block) {
      super(context, false);
      this.continuation = CoroutineIntrinsics.createCoroutineUnintercepted(this, this, block);
   }

   @Override
   public final void doResume() {
      ContinuationRef continuation = this.continuation;
      try {
         DispatchHelpers.resumeCancellable(IntrinsicsKt.intercepted(continuation), Unit.INSTANCE);
      } catch (Throwable error) {
         // A failure while starting is delivered to this coroutine as a failed result and then
         // rethrown to the caller.
         this.resumeWith(kotlin.ResultKt.createFailure(error));
         throw error;
      }
   }
}
