// Stand-in for kotlin/kotlinx helpers under the app's name.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public class CommonUtils {
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Function2 block, int mask) {
        return Coroutines.launch(scope, context, block, mask);
    }

    public static int roundToInt(float value) {
        return MathUtils.roundToInt(value);
    }

    /** Compose's currentCompositeKeyHash. */
    public static int currentCompositeKeyHash(CompositionHandle composer) {
        return Long.hashCode(composer.compositeKeyHash);
    }

    /** Compose's Density(1f), used before a real one is known. */
    public static DensityInfo defaultDensity() {
        return new DensityInfo(1f, 1f);
    }
}
