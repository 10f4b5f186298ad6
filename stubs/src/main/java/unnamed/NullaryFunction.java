// Stand-in for kotlin's Function0 under the decompiled names (NullaryFunction > Action0 > ClickAction > gm0).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends Function0<Object>, FunctionType {
}
