// Stand-in for media3's SeekPoint: a time and the byte position to read from.
package unnamed;

public final class SeekPoint {
    public final long timeUs, position;

    public SeekPoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
