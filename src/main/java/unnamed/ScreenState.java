/*
 * Pairs a mutable state value with a handler reference, both fixed at construction.
 */
package unnamed;

public final class ScreenState {
   public final HandlerRef handler;
   public final MutableValue state;

   public ScreenState(MutableValue state, HandlerRef handler) {
      this.state = state;
      this.handler = handler;
   }
}
