// Stand-in for kotlin's Function1 as a mapping: implementers give apply(x).
package unnamed;

public interface Transform extends Action1 {
    Object apply(Object x);

    @Override
    default Object invoke(Object x) {
        return apply(x);
    }
}
