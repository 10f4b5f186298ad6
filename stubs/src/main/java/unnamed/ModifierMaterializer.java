// Stand-in for Compose UI's materialize under a second name (see Modifiers).
package unnamed;

public class ModifierMaterializer extends Modifiers {
}
