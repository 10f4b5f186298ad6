package unnamed;

/** The equalizer's bands: ten peaking filters an octave apart, 31 Hz to 16 kHz. */
public final class EqDesign {
    public static final int BAND_COUNT = 10;
    public static final float[] FREQUENCIES = {31f, 62f, 125f, 250f, 500f, 1000f, 2000f, 4000f, 8000f, 16000f};
    static final double Q = 1.41;

    /** The peaking filter (RBJ cookbook) of a band; a band above 0.45 of the sample rate sits there. */
    public static BiquadCoefficients bandFilter(float gainDb, int band, int sampleRate) {
        double f = Math.min(FREQUENCIES[band], 0.45 * sampleRate);
        double amp = Math.pow(10.0, gainDb / 40.0);
        double w = 2 * Math.PI * f / sampleRate;
        double alpha = Math.sin(w) / (2 * Q);
        double cos = Math.cos(w);
        double a0 = 1 + alpha / amp;
        return new BiquadCoefficients((1 + alpha * amp) / a0, -2 * cos / a0, (1 - alpha * amp) / a0,
                -2 * cos / a0, (1 - alpha / amp) / a0);
    }
}
