// Stand-in for Compose UI's Shadow.
package unnamed;

public final class Shadow {
    public static final Shadow NONE = new Shadow();

    private Shadow() {
    }
}
