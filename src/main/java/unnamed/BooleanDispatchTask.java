/*
 * Runnable that, when run, casts its stored target to DispatchTarget and passes the stored value
 * and enabled flags to that target's receiver. The mode picks the callback: 0 calls onToggle on a
 * ToggleHandler, and any other mode calls onSwitch on a SwitchListener.
 */
package unnamed;

public final class BooleanDispatchTask implements Runnable {
   public final int mode;
   public final Object target;
   public final boolean value;
   public final boolean enabled;

   public BooleanDispatchTask(Object target, boolean value, boolean enabled, int mode) {
      this.mode = mode;
      this.target = target;
      this.value = value;
      this.enabled = enabled;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      boolean enabled = this.enabled;
      boolean value = this.value;
      DispatchTarget target = (DispatchTarget)this.target;
      switch (mode) {
         case 0:
            ((ToggleHandler)target.receiver).onToggle(value, enabled);
            break;
         default:
            ((SwitchListener)target.receiver).onSwitch(value, enabled);
      }
   }
}
