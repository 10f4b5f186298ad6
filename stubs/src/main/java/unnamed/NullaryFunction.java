// Stand-in for kotlin's Function0 under the names the files use (NullaryFunction > Action0 > ClickAction).
package unnamed;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends Function0<Object>, FunctionType {
}
