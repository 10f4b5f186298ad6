// Stand-in for Compose UI's TextStyle: color, size (sp), weight, line height (sp), alignment.
package unnamed;

public record TextStyleHolder(long color, float fontSize, FontWeights fontWeight, float lineHeight, TextAlignValue textAlign) {
    public static final TextStyleHolder DEFAULT = new TextStyleHolder(ThemeColor.UNSPECIFIED, 14f, FontWeights.NORMAL, 20f, null);

    public TextStyleHolder(float fontSize, int fontWeight) {
        this(ThemeColor.UNSPECIFIED, fontSize, new FontWeights(fontWeight), fontSize * 1.4f, null);
    }

    public TextStyleHolder withColor(long color) {
        return new TextStyleHolder(color, fontSize, fontWeight, lineHeight, textAlign);
    }
}
