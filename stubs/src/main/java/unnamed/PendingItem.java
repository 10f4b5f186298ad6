// Stand-in for the node a suspended frame keeps while it waits.
package unnamed;

public interface PendingItem {
}
