// Stand-in for media3's AudioProcessor, reduced to in-place 16-bit little-endian PCM.
package unnamed;

public interface AudioProcessor {
    void configure(int sampleRate, int channelCount);

    void queueInput(byte[] pcm, int length);
}
