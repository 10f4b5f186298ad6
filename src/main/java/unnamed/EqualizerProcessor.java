package unnamed;

/**
 * The audio processor in EqualizerRenderersFactory's sink that runs the equalizer: 16-bit PCM
 * goes through BiquadChain as floats. coefficients is the float scratch buffer. A flat,
 * zero-preamp state passes the samples unchanged.
 */
public final class EqualizerProcessor implements AudioProcessor {
    public volatile EqualizerSettings settings;
    public int channelCount;
    public float[] coefficients;
    public BiquadChain chain;

    /** New settings reach the chain before its next block. */
    public final void update(EqualizerSettings settings) {
        this.settings = settings;
        BiquadChain chain = this.chain;
        if (chain != null) {
            chain.pendingUpdate = (EqState) settings;
        }
    }

    @Override
    public final void configure(int sampleRate, int channelCount) {
        this.channelCount = channelCount;
        // BiquadChain takes the sample rate first, then the channel count.
        this.chain = new BiquadChain(sampleRate, channelCount);
        this.chain.pendingUpdate = (EqState) settings;
    }

    @Override
    public final void queueInput(byte[] pcm, int length) {
        int frames = length / (2 * channelCount);
        int samples = frames * channelCount;
        if (coefficients.length < samples) {
            coefficients = new float[samples];
        }
        float[] buffer = coefficients;
        for (int i = 0; i < samples; i++) {
            buffer[i] = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8)) / 32768f;
        }
        chain.processBlock(buffer, frames);
        for (int i = 0; i < samples; i++) {
            int s = Math.max(-32768, Math.min(32767, Math.round(buffer[i] * 32768f)));
            pcm[2 * i] = (byte) s;
            pcm[2 * i + 1] = (byte) (s >> 8);
        }
    }
}
