// Stand-in for kotlin/kotlinx helpers under a decompiled name.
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
}
