// Stand-in for Compose UI's materialize under a second name (see Modifiers).
package unnamed;

public class ModifierMaterializer extends Modifiers {
    /** NowPlayingUi's constant contents (Compose's ComposableSingletons): see ButtonContent. */
    public static final CacheKey PREVIOUS_CONTENT = new CacheKey(-1146409286, new ButtonContent(0), false);
    public static final CacheKey NEXT_CONTENT = new CacheKey(-1416108205, new ButtonContent(1), false);
    public static final CacheKey QUEUE_CONTENT = new CacheKey(1893017004, new ButtonContent(2), false);
}
