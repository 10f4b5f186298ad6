// Stand-in for kotlin's Random.Default and platform random holders.
package unnamed;

public final class RandomProvider {
    public static final RandomDefault DEFAULT = new RandomDefault();
    public static final RandomDefault platform = DEFAULT;
}
