// Stand-in for Compose foundation's background modifiers and Brush.verticalGradient.
package unnamed;

import java.util.List;

public class GradientFactory {
    public static Modifier background(Modifier m, long color, RoundShape shape) {
        return Modifiers.then(m, new Elements.Background(color, null, shape));
    }

    public static Modifier background(Modifier m, Brush brush, RoundShape shape) {
        return Modifiers.then(m, new Elements.Background(0L, brush, shape));
    }

    public static Brush verticalGradient(long top, long bottom, CompositionHandle composer) {
        return new LinearGradient(List.of(new ThemeColor(top), new ThemeColor(bottom)), true);
    }

    public static Brush horizontalGradient(long start, long end) {
        return new LinearGradient(List.of(new ThemeColor(start), new ThemeColor(end)), false);
    }
}
