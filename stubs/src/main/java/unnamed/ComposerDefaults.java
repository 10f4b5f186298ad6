// Stand-in for Compose's Composer.Empty under another holder name (EMPTY is inherited).
package unnamed;

public class ComposerDefaults extends SlotMarkers {
}
