// Stand-in for Compose's Density: dp and sp to pixels.
package unnamed;

public interface Density {
    float getDensity();

    float getFontScale();

    default float toPx(float dp) {
        return dp * getDensity();
    }

    default int roundToPx(float dp) {
        float px = toPx(dp);
        return Float.isInfinite(px) ? Integer.MAX_VALUE : Math.round(px);
    }

    default float spToPx(float sp) {
        return sp * getFontScale() * getDensity();
    }
}
