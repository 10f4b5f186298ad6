package unnamed;

/** A library section's title, above its header content. */
public final class SectionHeader {
    public final String title;

    public SectionHeader(String title) {
        this.title = title;
    }
}
