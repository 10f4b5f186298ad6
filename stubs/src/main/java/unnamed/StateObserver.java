// Stand-in for Compose runtime's snapshot state observer entry.
package unnamed;

public interface StateObserver {
}
