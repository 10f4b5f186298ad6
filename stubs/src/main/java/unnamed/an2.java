// Stand-in for kotlin's StringsKt under its obfuscated name: P = isBlank.
package unnamed;

public final class an2 {
    public static boolean P(CharSequence text) {
        return StringUtils.isBlank(text);
    }
}
