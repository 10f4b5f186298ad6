// Stand-in for media3's VideoFrameRenderControl frame handle, as VideoSink.renderFrame takes it.
package unnamed;

public interface md1 {
}
