// Stand-in for Compose foundation's size modifiers (size, width, height, widthIn, fillMax*).
package unnamed;

public class SizeModifiers {
    static final float U = Float.NaN;

    public static Modifier size(Modifier m, float dp) {
        return Modifiers.then(m, new Elements.Size(dp, dp, dp, dp));
    }

    public static Modifier size(Modifier m, float width, float height) {
        return Modifiers.then(m, new Elements.Size(width, height, width, height));
    }

    public static Modifier width(Modifier m, float dp) {
        return Modifiers.then(m, new Elements.Size(dp, U, dp, U));
    }

    public static Modifier height(Modifier m, float dp) {
        return Modifiers.then(m, new Elements.Size(U, dp, U, dp));
    }

    /** widthIn(max = dp). */
    public static Modifier maxWidth(Modifier m, float dp) {
        return Modifiers.then(m, new Elements.Size(U, U, dp, U));
    }

    /** heightIn(min, max); NaN leaves a bound open. */
    public static Modifier heightIn(Modifier m, float min, float max) {
        return Modifiers.then(m, new Elements.Size(U, min, U, max));
    }

    public static Modifier fillMaxSize(Modifier m, float fraction) {
        return Modifiers.then(m, new Elements.Fill(fraction, true, true));
    }

    public static Modifier fill(Modifier m, float fraction) {
        return fillMaxSize(m, fraction);
    }

    public static Modifier fillMaxWidth(Modifier m, float fraction) {
        return Modifiers.then(m, new Elements.Fill(fraction, true, false));
    }

    public static Modifier fillMaxHeight(Modifier m, float fraction) {
        return Modifiers.then(m, new Elements.Fill(fraction, false, true));
    }
}
