// Stand-in for a Compose boolean provider (anchoredDraggable's "place at the target" flag).
package unnamed;

public interface FlagSource {
    boolean isSet();
}
