// Stand-in for Compose text's FontWeight under its obfuscated name (i is the weight).
package unnamed;

public abstract class ml0 {
    public int i;
}
