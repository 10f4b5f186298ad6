// Stand-in for Compose UI's PointerInputChange.
package unnamed;

public abstract class PointerChange {
    public long position;

    public abstract void consume();
}
