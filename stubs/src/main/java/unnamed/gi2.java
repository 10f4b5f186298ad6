// Stand-in for media3's Size (an output surface size).
package unnamed;

public final class gi2 {
    public final int width, height;

    public gi2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
