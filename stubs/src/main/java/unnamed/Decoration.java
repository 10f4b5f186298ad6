// Stand-in for Compose text's TextDecoration.
package unnamed;

public final class Decoration {
    public static final Decoration NONE = new Decoration();

    private Decoration() {
    }
}
