/*
 * Serves two separate jobs, chosen by the constructor. The no-arg form collects exceptions and
 * rethrows the first once a deadline passes; the long form accumulates a 160-bucket peak waveform.
 * The fields are shared: payload holds either the first exception or the bucket array, limit holds
 * either the deadline or the total frame count, and mark holds either a time or the number of
 * samples added. Each method casts payload to its own role's type, so an instance must only be
 * used through the methods of the role it was built for.
 */
package unnamed;

import android.os.SystemClock;

import java.io.Serializable;

public final class ErrorRetryTracker {

    public Serializable payload;

    public long limit;

    public long mark;

    public ErrorRetryTracker() {
        // This value marks both the deadline and mark as unset.
        limit = -9223372036854775807L;
        mark = -9223372036854775807L;
    }

    // Keeps the peak value of each of the 160 buckets
    public final void addSample(float f) {
        long j = this.limit;
        // The bucket is mark*160/limit clamped to 0..159. For example, with 1000 frames the sample
        // at mark 499 goes to bucket 79999840/1000 = 79. If limit is zero or less, every sample
        // lands in bucket 0.
        int index = j > 0 ? MathUtils.clamp((int) ((this.mark * 160) / j), 0, 159) : 0;
        float[] samples = (float[]) this.payload;
        if (f > samples[index]) {
            samples[index] = f;
        }
        this.mark++;
    }

    public final byte[] toNormalizedBytes() {
        float[] samples = (float[]) this.payload;
        Float peak = null;
        Float max;
        // Finds the largest bucket value. An empty array, or a maximum of zero or less, yields 160
        // zero bytes.
        if (samples.length == 0) {
            max = null;
        } else {
            float f = samples[0];
            int i = 1;
            int last = samples.length - 1;
            if (1 <= last) {
                while (true) {
                    f = Math.max(f, samples[i]);
                    if (i == last) {
                        break;
                    }
                    i++;
                }
            }
            max = f;
        }
        if (max != null && max.floatValue() > 0.0f) {
            peak = max;
        }
        if (peak == null) {
            return new byte[160];
        }
        float floatValue = peak;
        byte[] bArr = new byte[160];
        for (int i2 = 0; i2 < 160; i2++) {
            // Each byte is sqrt(sample/peak)*255 clamped to 0..255, which lifts quiet buckets. For
            // example, a bucket at a quarter of the peak gives 127.5, stored as 127. Values above
            // 127 become negative signed bytes, so readers should mask with 0xFF.
            bArr[i2] = (byte) MathUtils.clamp((int) (((float) Math.sqrt(samples[i2] / floatValue)) * 255.0f), 0, 255);
        }
        return bArr;
    }

    // Collects errors and throws the first one once its deadline has passed
    public final void recordError(Exception exc) {
        try {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The first exception stays in payload; later calls before the deadline do not replace
            // it.
            if ((Exception) this.payload == null) {
                this.payload = exc;
            }
            // The 200 ms deadline is armed only when ActiveTransfers.count, read under its lock,
            // is zero. While transfers are active the deadline stays unset, and each later call
            // tries again.
            if (this.limit == -9223372036854775807L) {
                boolean active;
                synchronized (ActiveTransfers.LOCK) {
                    active = ActiveTransfers.count > 0;
                }
                if (!active) {
                    this.limit = 200 + elapsedRealtime;
                }
            }
            long j = this.limit;
            // Once elapsedRealtime reaches the deadline, the current exception is added as
            // suppressed to the first one unless it is the same object. All three fields are then
            // reset and the first exception is thrown. For example, a first error at time 1000
            // sets the limit to 1200, and a call at 1200 or later throws.
            if (j != -9223372036854775807L && elapsedRealtime >= j) {
                Throwable first = (Exception) this.payload;
                if (first != exc) {
                    first.addSuppressed(exc);
                }
                Exception pending = (Exception) this.payload;
                this.payload = null;
                this.limit = -9223372036854775807L;
                this.mark = -9223372036854775807L;
                throw pending;
            }
            // Records a time 50 ms after this error. This method writes it and resets it but never
            // reads it.
            this.mark = elapsedRealtime + 50;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The waveform half (WaveformAccumulator): frames spread over 160 buckets
    public ErrorRetryTracker(long frames) {
        payload = new float[160];
        limit = frames;
        mark = 0;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
