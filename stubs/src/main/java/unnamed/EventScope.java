// Stand-in for Compose UI's PointerInputScope as a two-argument gesture lambda gets it.
package unnamed;

public interface EventScope {
}
