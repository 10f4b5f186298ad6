// Stand-in for Compose UI's Modifier under another name; every modifier object is both.
package unnamed;

public interface UiModifier extends Modifier {
}
