/*
 * Implements the AppUtils field-update hooks with synchronized blocks. Each compare-and-set locks
 * the node itself, compares by reference identity and writes only on a match. The two take methods
 * replace a node's child or next pointer with the DUMMY or EMPTY marker and return the previous
 * value, so a second take returns the marker. The two setters write wait-node fields without any
 * locking.
 */
package unnamed;

public final class ReferenceFieldHelper extends AppUtils {
    @Override
    public final boolean casValue(Node node, Object expectedValue, Object newValue) {
        // Comparison uses ==, not equals, so a distinct object that is equal to the current value
        // still fails the swap.
        synchronized(node) {
            if (node.value != expectedValue) {
                return false;
            } else {
                node.value = newValue;
                return true;
            }
        }
    }

    @Override
    public final boolean casChild(Node node, ChildRef expectedChild, ChildRef newChild) {
        synchronized(node) {
            if (node.child != expectedChild) {
                return false;
            } else {
                node.child = newChild;
                return true;
            }
        }
    }

    @Override
    public final ChildRef newTransactionNode(Node node) {
        synchronized(node) {
            if (node.child != ChildRef.DUMMY) {
                ChildRef value = node.child;
                node.child = ChildRef.DUMMY;
                return value;
            } else {
                return ChildRef.DUMMY;
            }
        }
    }

    @Override
    public final boolean casNext(Node node, WaitNode expectedNext, WaitNode newNext) {
        synchronized(node) {
            if (node.next != expectedNext) {
                return false;
            } else {
                node.next = newNext;
                return true;
            }
        }
    }

    @Override
    public final void onNodeOwned(WaitNode waitNode, Thread waitingThread) {
        // Unlike the other methods, this write and the next-link write below take no lock on any
        // node.
        waitNode.thread = waitingThread;
    }

    @Override
    public final void onNodeLinked(WaitNode waitNode, WaitNode next) {
        waitNode.next = next;
    }

    @Override
    public final WaitNode newLeafNode(Node node) {
        synchronized(node) {
            if (node.next != WaitNode.EMPTY) {
                WaitNode value = node.next;
                node.next = WaitNode.EMPTY;
                return value;
            } else {
                return WaitNode.EMPTY;
            }
        }
    }
}
