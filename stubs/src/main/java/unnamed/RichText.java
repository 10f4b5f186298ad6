// Stand-in for Compose text's AnnotatedString.
package unnamed;

public abstract class RichText {
    public String plainText;
}
