// Stand-in for Compose UI's Modifier under its obfuscated name; every ui modifier object is one.
package unnamed;

public interface tl1 extends UiModifier {
}
