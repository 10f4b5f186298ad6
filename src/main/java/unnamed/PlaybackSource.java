/*
 * Playback source with settable state and a position; unseekable unless overridden.
 */
package unnamed;

public interface PlaybackSource {
    default boolean isSeekable() {
        return false;
    }

    SourceState getState();

    void setState(SourceState newState);

    long getPosition();
}
