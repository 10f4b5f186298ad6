// Stand-in for Compose UI's semantics keys under a second name (see PropertyKeys).
package unnamed;

public class SemanticsKeys extends PropertyKeys {
    public static final PropertyKey ACTION = new PropertyKey("CustomAction");
}
