// Stand-in for Guava's AbstractFuture.Listener: DUMMY marks a future whose listeners ran.
package unnamed;

public final class ChildRef {
    public static final ChildRef DUMMY = new ChildRef();
}
