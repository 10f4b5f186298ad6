// Stand-in for the target BooleanDispatchTask posts to (its receiver).
package unnamed;

public abstract class DispatchTarget {
    public Object receiver;
}
