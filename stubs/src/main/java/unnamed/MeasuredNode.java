// Stand-in for Compose UI's node with a measured size (IntSize: width << 32 | height).
package unnamed;

public class MeasuredNode {
    public long measuredSize;
}
