// Stand-in for the platform break iterator Compose's text input uses.
package unnamed;

public interface BreakFinder {
    int preceding(String text, int offset);
}
