/*
 * Controller whose mapFloat delegates to the source function and whose runSession runs a block
 * inside a ScopedBlock bound to this session. The three boolean states all start false, and
 * isActive reports only muteState. The listener and lock are created for each instance.
 */
package unnamed;

import kotlin.Unit;

public final class PlayerSession implements ScrollableController {
   public final UnaryFunction source;
   public final SessionScope listener;
   public final MutexLock lock;
   public final MutableValue muteState;
   public final MutableValue repeatState;
   public final MutableValue seekState;

   public PlayerSession(UnaryFunction source) {
      this.source = source;
      this.listener = new SessionScope(this);
      this.lock = new MutexLock();
      Boolean initial = Boolean.FALSE;
      this.muteState = StateFactory.mutableValueOf(initial);
      this.repeatState = StateFactory.mutableValueOf(initial);
      this.seekState = StateFactory.mutableValueOf(initial);
   }

   @Override
   public final boolean isActive() {
      // The stored value must be a Boolean, which holds from construction; repeatState and
      // seekState are not consulted.
      return (Boolean)this.muteState.getValue();
   }

   @Override
   public final float mapFloat(float value) {
      // The float is boxed for the call, and the source must return a Number or a
      // ClassCastException is thrown.
      return ((Number)this.source.invoke(value)).floatValue();
   }

   @Override
   public final Object runSession(LockPriority priority, BinaryFunction block, ContinuationBase continuation) {
      ScopedBlock scopedBlock = new ScopedBlock(this, priority, block, null, 10);
      Object result = ScopeBuilders.runInScope(scopedBlock, continuation);
      // The suspend marker is passed back as is, so the caller suspends. Any other result is
      // replaced by Unit.INSTANCE.
      if (result == SuspendMarker.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
