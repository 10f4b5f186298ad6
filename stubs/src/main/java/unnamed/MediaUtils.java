// Stand-in for media3's Util: the helpers the WAV seek map uses.
package unnamed;

import android.os.Build;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MediaUtils {
    /**
     * Leaves out Build.MANUFACTURER, which media3's device debug string holds between the model
     * and the SDK level.
     */
    public static final String DEVICE_INFO = Build.DEVICE + ", " + Build.MODEL + ", " + Build.VERSION.SDK_INT;

    public static long scaleLargeValue(long value, long multiplier, long divisor, RoundingMode rounding) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier))
                .divide(BigDecimal.valueOf(divisor), 0, rounding).longValue();
    }

    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }
}
