// Stand-in for Compose text's FontFamily under its obfuscated name.
package unnamed;

public abstract class lk0 {
}
