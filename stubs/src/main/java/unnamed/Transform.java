// Stand-in for kotlin's Function1 as a mapping: implementers give apply(x).
package unnamed;

public interface Transform extends im0 {
    Object apply(Object x);

    @Override
    default Object b(Object x) {
        return apply(x);
    }
}
