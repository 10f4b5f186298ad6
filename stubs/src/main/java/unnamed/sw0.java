// Stand-in for media3's MediaSessionServiceStub helper that disconnects a pending controller.
package unnamed;

public final class sw0 {
    public static void q(kr0 controller) {
        controller.onDisconnected();
    }
}
