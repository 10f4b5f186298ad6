// Stand-in for the callbacks a PlaybackHost activates and deactivates.
package unnamed;

public interface HostCallbacks {
    void activate();

    void deactivate();
}
