// Stand-in for small kotlin helpers: string concatenation and a Float hash step.
package unnamed;

public final class MiscUtils {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }
}
