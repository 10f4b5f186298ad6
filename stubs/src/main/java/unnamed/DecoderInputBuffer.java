// Stand-in for media3's DecoderInputBuffer as a VideoSink input.
package unnamed;

public class DecoderInputBuffer {
}
