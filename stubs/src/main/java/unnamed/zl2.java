// Stand-in for media3's MediaSessionService.Listener.
package unnamed;

public interface zl2 {
    void onForegroundServiceStartNotAllowedException();
}
