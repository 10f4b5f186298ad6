// Stand-in for Compose's Constraints(...) with defaults under another holder name (create = pack).
package unnamed;

public class ConstraintsUtil extends ConstraintMath {
    public static long create(int minW, int maxW, int minH, int maxH, int mask) {
        return pack(minW, maxW, minH, maxH, mask);
    }
}
