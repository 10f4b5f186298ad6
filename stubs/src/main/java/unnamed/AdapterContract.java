// Stand-in for the contract DelegatingAdapter implements.
package unnamed;

public interface AdapterContract {
}
