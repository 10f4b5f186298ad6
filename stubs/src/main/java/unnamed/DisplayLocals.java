// Stand-in for Compose UI's LocalDensity.
package unnamed;

public final class DisplayLocals {
    public static final ProvidableLocal DENSITY = new ProvidableLocal(new DensityInfo(1f, 1f));

    private DisplayLocals() {
    }
}
