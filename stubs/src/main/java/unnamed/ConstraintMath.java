// Stand-in for Compose's Constraints(...) with defaults and constrain(Constraints, IntSize).
package unnamed;

public class ConstraintMath {
    /** Bits of mask mark defaulted arguments: 1 minWidth (0), 2 maxWidth, 4 minHeight (0), 8 maxHeight (infinity). */
    public static long pack(int minW, int maxW, int minH, int maxH, int mask) {
        return Constraints.of((mask & 1) != 0 ? 0 : minW, (mask & 2) != 0 ? Constraints.INFINITY : maxW,
                (mask & 4) != 0 ? 0 : minH, (mask & 8) != 0 ? Constraints.INFINITY : maxH);
    }

    /** A packed size (width in the high 32 bits) brought within the constraints. */
    public static long constrain(long constraints, long size) {
        long w = Constraints.constrainWidth(constraints, (int) (size >> 32));
        long h = Constraints.constrainHeight(constraints, (int) size);
        return w << 32 | h & 0xFFFFFFFFL;
    }
}
