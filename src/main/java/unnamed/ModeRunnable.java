/*
 * Runnable that treats the holder's payload as a PlaybackHost. When run, it calls activate on the
 * host's callbacks for mode 0, or deactivate for any other mode.
 */
package unnamed;

public final class ModeRunnable implements Runnable {
   public final int mode;
   public final PayloadHolder holder;

   public ModeRunnable(PayloadHolder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final void run() {
      int mode = this.mode;
      PayloadHolder holder = this.holder;
      switch (mode) {
         case 0:
            ((PlaybackHost)holder.payload).callbacks.activate();
            break;
         default:
            ((PlaybackHost)holder.payload).callbacks.deactivate();
      }
   }
}
