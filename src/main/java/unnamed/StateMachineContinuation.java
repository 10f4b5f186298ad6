/*
 * Continuation for ActionHandler.handle. invokeSuspend stores the resumed result, sets the sign
 * bit of labelBits and re-enters handle with this continuation.
 */
package unnamed;

public final class StateMachineContinuation extends ContinuationBase {
   public final ActionHandler owner;
   public Object result;
   public int labelBits;
   public Object savedState;

   public StateMachineContinuation(ActionHandler owner, ContinuationRef completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      return this.owner.handle(null, this);
   }
}
