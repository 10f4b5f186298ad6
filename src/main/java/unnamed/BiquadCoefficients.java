package unnamed;

/** One biquad section, normalised so that a0 = 1. */
public final class BiquadCoefficients {
    public final double b0, b1, b2, a1, a2;

    public BiquadCoefficients(double b0, double b1, double b2, double a1, double a2) {
        this.b0 = b0;
        this.b1 = b1;
        this.b2 = b2;
        this.a1 = a1;
        this.a2 = a2;
    }
}
