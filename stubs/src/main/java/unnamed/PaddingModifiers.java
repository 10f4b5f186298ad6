// Stand-in for Compose foundation's padding modifiers; mask bits (start, top, end, bottom) take 0.
package unnamed;

public class PaddingModifiers {
    public static Modifier padding(Modifier m, float start, float top, float end, float bottom, int mask) {
        return paddingEach(m, (mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom);
    }

    public static Modifier paddingEach(Modifier m, float start, float top, float end, float bottom) {
        // Nothing here rejects negative values, which Compose's padding throws on.
        return Modifiers.then(m, new Elements.Padding(start, top, end, bottom));
    }

    public static Modifier padding(Modifier m, float all) {
        return paddingEach(m, all, all, all, all);
    }

    public static Modifier paddingSymmetric(Modifier m, float horizontal, float vertical) {
        return paddingEach(m, horizontal, vertical, horizontal, vertical);
    }

    /** Mask bit 0 horizontal, bit 1 vertical. */
    public static Modifier paddingSymmetricDefault(Modifier m, float horizontal, float vertical, int mask) {
        return paddingSymmetric(m, (mask & 1) != 0 ? 0 : horizontal, (mask & 2) != 0 ? 0 : vertical);
    }
}
