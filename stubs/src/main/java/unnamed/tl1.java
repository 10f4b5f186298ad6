// Stand-in for Compose UI's Modifier under its obfuscated name (ContentLambda's panel and control row).
package unnamed;

public interface tl1 extends UiModifier {
}
