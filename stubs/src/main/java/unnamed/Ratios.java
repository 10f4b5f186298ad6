// Stand-in for Compose foundation's aspectRatio modifier.
package unnamed;

public class Ratios {
    public static Modifier square(Modifier m) {
        return aspectRatio(m, 1f);
    }

    public static Modifier aspectRatio(Modifier m, float ratio) {
        return Modifiers.then(m, new Elements.Aspect(ratio));
    }
}
