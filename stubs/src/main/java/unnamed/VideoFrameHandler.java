// Stand-in for media3's VideoSink.VideoFrameHandler: the frame handle VideoSink.renderFrame takes.
package unnamed;

public interface VideoFrameHandler {
}
