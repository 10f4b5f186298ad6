// Stand-in for kotlin's CollectionsKt.throwIndexOverflow.
package unnamed;

public final class Errors {
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
