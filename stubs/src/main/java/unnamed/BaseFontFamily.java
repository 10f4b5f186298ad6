// Stand-in for Compose text's SystemFontFamily (under lk0).
package unnamed;

public abstract class BaseFontFamily extends lk0 {
}
