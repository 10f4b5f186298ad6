// Stand-in for media3's MediaSessionService.Listener.
package unnamed;

public interface MediaSessionServiceListener {
    void onForegroundServiceStartNotAllowedException();
}
