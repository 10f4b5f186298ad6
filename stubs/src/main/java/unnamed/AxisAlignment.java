// Stand-in for Compose UI's BiasAlignment.Vertical.
package unnamed;

public abstract class AxisAlignment {
    public float bias;

    public abstract int align(int size, int space);
}
