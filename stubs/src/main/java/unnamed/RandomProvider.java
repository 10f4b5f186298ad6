// Stand-in for kotlin's Random.Default and platform random holders.
package unnamed;

public final class RandomProvider {
    public static final RandomDefault DEFAULT = w52.i;
    public static final RandomDefault platform = w52.i;
}
