// Stand-in for Guava's AbstractFuture.Waiter: a waiting thread in a linked stack; EMPTY marks a done future.
package unnamed;

public final class WaitNode {
    public static final WaitNode EMPTY = new WaitNode();

    public volatile Thread thread;
    public volatile WaitNode next;
}
