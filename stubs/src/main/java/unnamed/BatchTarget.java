// Stand-in for the target a BatchHost holds.
package unnamed;

public interface BatchTarget {
}
