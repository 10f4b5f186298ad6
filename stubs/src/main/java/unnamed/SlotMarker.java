// Stand-in for Compose's Composer.Empty marker type: a slot that holds nothing yet.
package unnamed;

public class SlotMarker {
}
