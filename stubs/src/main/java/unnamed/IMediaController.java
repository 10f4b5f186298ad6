// Stand-in for media3's IMediaController as the session service stub keeps it.
package unnamed;

public interface IMediaController {
    void onDisconnected();
}
