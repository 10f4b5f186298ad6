package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Runs BAND_COUNT biquad sections per channel over interleaved frames, then applies preamp gain
 * and a peak limiter. bandCount is the per-frame stride and the number of filter state rows.
 */
public final class BiquadChain {
    public final int channelCount;
    public final int bandCount;
    public BiquadCoefficients[] sections;
    public final double[][] stateA;
    public final double[][] stateB;
    public double gain;
    public boolean bypassed;
    public final PeakLimiter limiter;
    public volatile EqState pendingUpdate;
    private static final AtomicReferenceFieldUpdater<BiquadChain, EqState> PENDING_UPDATE =
            AtomicReferenceFieldUpdater.newUpdater(BiquadChain.class, EqState.class, "pendingUpdate");

    public BiquadChain(int channelCount, int bandCount) {
        this.channelCount = channelCount;
        this.bandCount = bandCount;
        // Indexed by band. A null section is skipped, which means that band is flat.
        this.sections = new BiquadCoefficients[EqDesign.BAND_COUNT];
        this.gain = 1.0;
        // Output is left untouched until the first update arrives.
        this.bypassed = true;
        double[][] arrd = new double[this.bandCount][];
        for (int i = 0; i < this.bandCount; ++i) {
            arrd[i] = new double[EqDesign.BAND_COUNT];
        }
        this.stateA = arrd;
        double[][] arrd2 = new double[this.bandCount][];
        for (int i = 0; i < this.bandCount; ++i) {
            arrd2[i] = new double[EqDesign.BAND_COUNT];
        }
        this.stateB = arrd2;
        this.limiter = new PeakLimiter(this.channelCount);
    }

    public final void processBlock(float[] arrf, int n) {
        // The volatile field is read once, so a whole block uses a single update. It is cleared
        // before the new sections are built, unless a newer update has replaced it meanwhile.
        EqState update = this.pendingUpdate;
        if (update != null) {
            PENDING_UPDATE.compareAndSet(this, update, null);
            BiquadCoefficients[] designed = new BiquadCoefficients[EqDesign.BAND_COUNT];
            for (int band = 0; band < EqDesign.BAND_COUNT; ++band) {
                float bandGain;
                if (update.enabled) {
                    List gains = update.gains;
                    // A band missing from the gains list counts as 0 and gets no section.
                    bandGain = ((Number)(band >= 0 && band < gains.size() ? gains.get(band) : Float.valueOf(0.0f))).floatValue();
                } else {
                    bandGain = 0.0f;
                }
                BiquadCoefficients section = bandGain == 0.0f ? null : EqDesign.bandFilter(bandGain, band, this.channelCount);
                designed[band] = section;
            }
            this.sections = designed;
            // Converts dB to linear gain: 6 dB gives about 1.995 and -20 dB gives 0.1.
            this.gain = Math.pow(10.0, update.amp / 20.0);
            // bypass only when there is no preamp gain and every enabled band is flat
            boolean flat = update.amp == 0.0f;
            if (flat && update.enabled) {
                Iterator iterator = update.gains.iterator();
                while (iterator.hasNext()) {
                    if (((Number)iterator.next()).floatValue() != 0.0f) {
                        flat = false;
                        break;
                    }
                }
            }
            // A disabled update with 0 dB preamp also bypasses.
            this.bypassed = flat;
        }
        if (this.bypassed) {
            // While bypassed the samples pass unchanged and the limiter restarts from unity gain.
            this.limiter.gain = 1.0;
            return;
        }
        int bands = this.bandCount;
        BiquadCoefficients[] arrsj = this.sections;
        int frameStart = 0;
        // n counts frames, so arrf needs at least n * bandCount samples.
        for (int frame = 0; frame < n; ++frame) {
            for (int i = 0; i < bands; ++i) {
                double sample = arrf[frameStart + i];
                double[] arrd = this.stateA[i];
                double[] arrd2 = this.stateB[i];
                int n2 = arrsj.length;
                // transposed direct form II biquad per section
                for (int s = 0; s < n2; ++s) {
                    BiquadCoefficients section = arrsj[s];
                    if (section == null) continue;
                    double d = sample * section.b0 + arrd[s];
                    arrd[s] = sample * section.b1 - section.a1 * d + arrd2[s];
                    arrd2[s] = sample * section.b2 - section.a2 * d;
                    sample = d;
                }
                arrf[frameStart + i] = (float)(sample * this.gain);
            }
            PeakLimiter peakLimiter = this.limiter;
            int n3 = this.bandCount;
            float peak = 0.0f;
            for (int i = 0; i < n3; ++i) {
                peak = Math.max(peak, Math.abs(arrf[frameStart + i]));
            }
            // attenuate instantly when the peak exceeds the ceiling, recover smoothly otherwise
            double d = peak > 0.966f ? 0.966f / (double)peak : 1.0;
            double d2 = peakLimiter.gain;
            // A lower target applies at once. A higher one is approached by the fraction release
            // per frame.
            double d3 = d < d2 ? d : d2 + (d - d2) * peakLimiter.release;
            peakLimiter.gain = d3;
            // At unity gain the multiply is skipped.
            if (d3 < 1.0) {
                float f3 = (float)peakLimiter.gain;
                for (int i = 0; i < n3; ++i) {
                    int n4 = frameStart + i;
                    arrf[n4] = arrf[n4] * f3;
                }
            }
            frameStart += this.bandCount;
        }
    }
}
