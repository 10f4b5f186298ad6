// Stand-in for media3's VideoSink.Listener.
package unnamed;

public interface VideoSinkListener {
}
