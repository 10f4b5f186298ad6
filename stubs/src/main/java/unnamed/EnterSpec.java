// Stand-in for Compose animation's EnterTransition under another name.
package unnamed;

public abstract class EnterSpec extends EnterTransition {
}
