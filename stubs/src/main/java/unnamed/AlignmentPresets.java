// Stand-in for Compose UI's Alignment.TopStart as the enter/exit fallback.
package unnamed;

public final class AlignmentPresets {
    public static final AlignmentSpec fallback = NodeSetters.defaultAlignment;

    private AlignmentPresets() {
    }
}
