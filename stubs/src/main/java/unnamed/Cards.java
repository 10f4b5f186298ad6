// Stand-in for Compose's padding modifiers under a second name (see PaddingModifiers) and graphicsLayer.
package unnamed;

public class Cards extends PaddingModifiers {
    public static Modifier paddingDefault(Modifier m, float start, float top, float end, float bottom, int mask) {
        return padding(m, start, top, end, bottom, mask);
    }

    /** graphicsLayer(block): block gets a LayerScope at draw time. */
    public static Modifier graphicsLayer(Modifier m, DrawLambda block) {
        return Modifiers.then(m, new Elements.Layer(block));
    }

    /** Animatable(initialValue). */
    public static AnimatedFloat animatable(float initialValue) {
        return new AnimatedFloat(initialValue);
    }
}
