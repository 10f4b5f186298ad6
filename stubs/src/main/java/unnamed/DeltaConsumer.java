// Stand-in for Compose foundation's ScrollScope.scrollBy, as a fling's decay frames call it.
package unnamed;

public interface DeltaConsumer {
    float consume(float delta);
}
