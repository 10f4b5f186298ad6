// Stand-in for Compose text's TextFieldValue.
package unnamed;

public abstract class EditorValue {
    public RichText text;
    /** TextRange packed: start high, end low. */
    public long selection;
}
