// Stand-in for kotlin's Function1 under its obfuscated name: implementers give b(x).
package unnamed;

public interface im0 extends Action1 {
    Object b(Object x);

    @Override
    default Object invoke(Object x) {
        return b(x);
    }
}
