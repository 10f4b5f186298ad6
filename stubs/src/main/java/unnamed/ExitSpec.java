// Stand-in for Compose animation's ExitTransition under another name.
package unnamed;

public abstract class ExitSpec extends ExitTransition {
}
