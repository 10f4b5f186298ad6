// Stand-in for DelegatingAdapter's delegate.
package unnamed;

public interface AdapterDelegate {
}
