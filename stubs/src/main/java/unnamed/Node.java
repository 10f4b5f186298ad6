// Stand-in for Guava's AbstractFuture: its value, listener and waiter fields.
package unnamed;

public class Node {
    public volatile Object value;
    public volatile ChildRef child;
    public volatile WaitNode next;
}
