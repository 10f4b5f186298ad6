// Stand-in for Compose UI's Modifier companion under a second name (see EmptyModifier).
package unnamed;

public final class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion INSTANCE = new ModifierCompanion();
}
