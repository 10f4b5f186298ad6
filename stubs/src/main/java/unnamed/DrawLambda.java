// Stand-in for kotlin's Function1 under the names the files use (DrawLambda > UnaryFunction > Func1 > Action1 > Transform).
package unnamed;

import kotlin.jvm.functions.Function1;

public interface DrawLambda extends Function1<Object, Object>, FunctionType {
}
