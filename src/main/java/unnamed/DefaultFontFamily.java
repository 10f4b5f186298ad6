/*
 * Font family whose only behavior is a fixed string form.
 */
package unnamed;

public final class DefaultFontFamily extends BaseFontFamily
{
    public DefaultFontFamily() {
    }
    
    @Override
    public final String toString() {
        return "FontFamily.Default";
    }
}
