// Stand-in for kotlin's Function1 (see DrawLambda).
package unnamed;

public interface UnaryFunction extends DrawLambda {
}
