// Stand-in for Compose's Composer.Empty: what rememberedValue returns for a slot not yet filled.
package unnamed;

public class SlotMarkers {
    public static final SentinelValue EMPTY = new SentinelValue();
}
