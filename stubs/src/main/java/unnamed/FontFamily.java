// Stand-in for Compose text's FontFamily.
package unnamed;

public abstract class FontFamily {
}
