// Stand-in for a Material internal composable (an int and a colour) that the plain renderer does not draw; nothing reaches it.
package unnamed;

public abstract class ComposableContent {
    public static void render(int value, long color, Composer composer, int changed) {
        throw new UnsupportedOperationException("ComposableContent is not drawn by the plain renderer");
    }
}
