package unnamed;

/** The limiter's state: its current gain and the fraction of the way back to unity it recovers per frame (about 50 ms). */
public final class PeakLimiter {
    public double gain = 1.0;
    public final double release;

    public PeakLimiter(int sampleRate) {
        this.release = 1.0 - Math.exp(-1.0 / (0.05 * sampleRate));
    }
}
