// Stand-in for media3's MediaController (skeleton; the connection comes with the media3 stand-in).
package unnamed;

public class ServiceBinder {
    public void unregisterListener(PlayerEventListener listener) {
    }

    public static void closeHandle(SessionHandle handle) {
    }
}
