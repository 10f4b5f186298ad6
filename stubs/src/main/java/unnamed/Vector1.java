// Stand-in for Compose animation's AnimationVector1D.
package unnamed;

public class Vector1 {
    public float value;

    public Vector1(float value) {
        this.value = value;
    }
}
