// Stand-in for Compose animation's Animatable<Float, AnimationVector1D> (Animatable(0f)) under the app's name.
package unnamed;

public class AnimatedFloat extends androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D> {
    public AnimatedFloat(float initialValue) {
        super(initialValue);
    }
}
