// Stand-in for kotlin's Random under its obfuscated name (v52 > RandomDefault > w52).
package unnamed;

public abstract class v52 extends kotlin.random.Random {
}
