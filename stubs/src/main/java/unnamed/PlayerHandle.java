// Stand-in for media3's Player interface, as the player argument of onEvents.
package unnamed;

public interface PlayerHandle {
}
