// Stand-in for Compose's TextStyle: size and weight of a text (the text stand-ins may add more).
package unnamed;

public class TextStyleHolder {
    public final float fontSizeSp;
    public final int fontWeight;

    public TextStyleHolder(float fontSizeSp, int fontWeight) {
        this.fontSizeSp = fontSizeSp;
        this.fontWeight = fontWeight;
    }
}
