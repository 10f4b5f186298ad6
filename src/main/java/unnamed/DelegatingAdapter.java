/*
 * Implements AdapterContract by keeping the given AdapterDelegate in a final field.
 */
package unnamed;

public final class DelegatingAdapter implements AdapterContract {
   public final AdapterDelegate delegate;

   public DelegatingAdapter(AdapterDelegate delegate) {
      this.delegate = delegate;
   }
}
