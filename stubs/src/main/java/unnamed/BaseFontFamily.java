// Stand-in for Compose text's SystemFontFamily.
package unnamed;

public abstract class BaseFontFamily extends FontFamily {
}
