// Stand-in for media3's IMediaSessionService: what a controller finds behind the service's binder.
package unnamed;

public interface SessionConnector {
    /** The service's session for this controller, or null once the service is gone. */
    MediaSession connect(IMediaController controller);
}
