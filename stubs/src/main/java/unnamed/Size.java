// Stand-in for media3's Size (an output surface size).
package unnamed;

public final class Size {
    public final int width, height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
