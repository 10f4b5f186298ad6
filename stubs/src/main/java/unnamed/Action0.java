// Stand-in for kotlin's Function0 (see NullaryFunction).
package unnamed;

public interface Action0 extends NullaryFunction {
}
