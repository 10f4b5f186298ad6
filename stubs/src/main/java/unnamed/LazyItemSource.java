// Stand-in for Compose foundation's LazyLayoutBeyondBoundsState (its item count).
package unnamed;

public interface LazyItemSource {
    int getItemCount();
}
