// Stand-in for Compose UI's TextLayoutResult (only as a type here).
package unnamed;

public class TextLayoutData {
}
