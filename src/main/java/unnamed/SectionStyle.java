package unnamed;

/** How a section is drawn: its title's text style. */
public final class SectionStyle {
    public final TextStyleHolder titleStyle;

    public SectionStyle(TextStyleHolder titleStyle) {
        this.titleStyle = titleStyle;
    }
}
