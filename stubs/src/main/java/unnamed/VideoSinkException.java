// Stand-in for media3's VideoSink.VideoSinkException.
package unnamed;

public class VideoSinkException extends Exception {
}
