// Stand-in for kotlin's Function1 (see DrawLambda).
package unnamed;

public interface Func1 extends UnaryFunction {
}
