package unnamed;

/** A panel's look: its corner radius (dp) and colour. */
public final class StyleSpec {
    public final float corner;
    public final long color;

    public StyleSpec(float corner, long color) {
        this.corner = corner;
        this.color = color;
    }
}
