// Stand-in for Compose UI's clip and border modifiers.
package unnamed;

public class Clips {
    public static Modifier clip(Modifier m, RoundShape shape) {
        return Modifiers.then(m, new Elements.Clip(shape));
    }

    public static Modifier border(Modifier m, float widthDp, long color, RoundShape shape) {
        return Modifiers.then(m, new Elements.Border(widthDp, color, shape));
    }
}
