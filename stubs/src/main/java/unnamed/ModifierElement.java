// Stand-in for Compose UI's Modifier.Element: the type of single modifier elements.
package unnamed;

public interface ModifierElement extends UiModifier {
}
