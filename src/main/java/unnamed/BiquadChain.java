package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Runs BAND_COUNT biquad sections per channel over interleaved frames, then applies preamp gain
 * and a peak limiter. channelCount is the per-frame stride and the number of filter state rows.
 */
public final class BiquadChain {
    public final int sampleRate;
    public final int channelCount;
    public BiquadCoefficients[] sections;
    public final double[][] stateA;
    public final double[][] stateB;
    public double gain;
    public boolean bypassed;
    public final PeakLimiter limiter;
    public volatile EqState pendingUpdate;
    private static final AtomicReferenceFieldUpdater<BiquadChain, EqState> PENDING_UPDATE =
            AtomicReferenceFieldUpdater.newUpdater(BiquadChain.class, EqState.class, "pendingUpdate");

    public BiquadChain(int sampleRate, int channelCount) {
        this.sampleRate = sampleRate;
        this.channelCount = channelCount;
        // Indexed by band. A null section is skipped, which means that band is flat.
        this.sections = new BiquadCoefficients[EqDesign.BAND_COUNT];
        this.gain = 1.0;
        // Output is left untouched until the first update arrives.
        this.bypassed = true;
        double[][] rowsA = new double[this.channelCount][];
        for (int i = 0; i < this.channelCount; ++i) {
            rowsA[i] = new double[EqDesign.BAND_COUNT];
        }
        this.stateA = rowsA;
        double[][] rowsB = new double[this.channelCount][];
        for (int i = 0; i < this.channelCount; ++i) {
            rowsB[i] = new double[EqDesign.BAND_COUNT];
        }
        this.stateB = rowsB;
        this.limiter = new PeakLimiter(this.sampleRate);
    }

    public final void processBlock(float[] samples, int frames) {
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
                BiquadCoefficients section = bandGain == 0.0f ? null : EqDesign.bandFilter(bandGain, band, this.sampleRate);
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
        int channels = this.channelCount;
        BiquadCoefficients[] active = this.sections;
        int frameStart = 0;
        // frames counts frames, so samples needs at least frames * channelCount samples.
        for (int frame = 0; frame < frames; ++frame) {
            for (int i = 0; i < channels; ++i) {
                double sample = samples[frameStart + i];
                double[] z1 = this.stateA[i];
                double[] z2 = this.stateB[i];
                int sectionCount = active.length;
                // transposed direct form II biquad per section
                for (int s = 0; s < sectionCount; ++s) {
                    BiquadCoefficients section = active[s];
                    if (section == null) continue;
                    double out = sample * section.b0 + z1[s];
                    z1[s] = sample * section.b1 - section.a1 * out + z2[s];
                    z2[s] = sample * section.b2 - section.a2 * out;
                    sample = out;
                }
                samples[frameStart + i] = (float)(sample * this.gain);
            }
            PeakLimiter peakLimiter = this.limiter;
            float peak = 0.0f;
            for (int i = 0; i < channels; ++i) {
                peak = Math.max(peak, Math.abs(samples[frameStart + i]));
            }
            // attenuate instantly when the peak exceeds the ceiling, recover smoothly otherwise
            double target = peak > 0.966f ? 0.966f / (double)peak : 1.0;
            double previous = peakLimiter.gain;
            // A lower target applies at once. A higher one is approached by the fraction release
            // per frame.
            double next = target < previous ? target : previous + (target - previous) * peakLimiter.release;
            peakLimiter.gain = next;
            // At unity gain the multiply is skipped.
            if (next < 1.0) {
                float limiterGain = (float)peakLimiter.gain;
                for (int i = 0; i < channels; ++i) {
                    int index = frameStart + i;
                    samples[index] = samples[index] * limiterGain;
                }
            }
            frameStart += this.channelCount;
        }
    }
}
