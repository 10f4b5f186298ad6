// Stand-in for media3's WavFormat: the fmt chunk of a WAV file.
package unnamed;

/**
 * Lacks the extraData bytes that media3's WavFormat also carries.
 */
public final class WavHeader {
    public final int formatType, numChannels, sampleRate, averageBytesPerSecond, blockSize, bitsPerSample;

    public WavHeader(int formatType, int numChannels, int sampleRate, int averageBytesPerSecond, int blockSize,
            int bitsPerSample) {
        this.formatType = formatType;
        this.numChannels = numChannels;
        this.sampleRate = sampleRate;
        this.averageBytesPerSecond = averageBytesPerSecond;
        this.blockSize = blockSize;
        this.bitsPerSample = bitsPerSample;
    }
}
