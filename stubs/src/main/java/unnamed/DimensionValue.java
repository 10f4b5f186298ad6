// Stand-in for Compose UI's boxed Dp.
package unnamed;

public class DimensionValue {
    public final float value;

    public DimensionValue(float value) {
        this.value = value;
    }
}
