package unnamed;

/**
 * The colour scheme under the name the main screen reads (the same local as ColorsLocal.COLORS).
 */
public final class ColorLocals {
    public static final ProvidableLocal LOCAL = ColorsLocal.COLORS;

    private ColorLocals() {
    }
}
