// Stand-in for media3's VideoSink.VideoSinkException.
package unnamed;

public class c33 extends Exception {
}
