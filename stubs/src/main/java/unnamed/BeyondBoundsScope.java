// Stand-in for Compose foundation's LazyLayoutBeyondBoundsModifierNode companion.
package unnamed;

public final class BeyondBoundsScope {
}
