// Stand-in for Compose text's TextLayoutResult as a text field node keeps it.
package unnamed;

public interface LayoutResult {
}
