// Stand-in for media3's source state (PlaybackSource's state).
package unnamed;

public interface SourceState {
}
