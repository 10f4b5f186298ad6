// Stand-in for kotlin's Function1 (see DrawLambda).
package unnamed;

public interface Action1 extends Func1 {
}
