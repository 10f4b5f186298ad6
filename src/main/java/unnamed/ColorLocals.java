package unnamed;

/**
 * The colour scheme under the name the scaffold reads (the same local as ColorsLocal.COLORS).
 */
public final class ColorLocals {
    public static final ProvidableLocal LOCAL = ColorsLocal.COLORS;

    private ColorLocals() {
    }
}
