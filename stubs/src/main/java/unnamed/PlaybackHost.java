// Stand-in for the host whose callbacks ModeRunnable activates.
package unnamed;

public abstract class PlaybackHost {
    public HostCallbacks callbacks;
}
