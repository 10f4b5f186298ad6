// Stand-in for media3's SeekMap.SeekPoints.
package unnamed;

/**
 * Unlike media3's SeekPoints, this defines no equals, so two instances compare by identity.
 */
public final class SeekPoints {
    public final SeekPoint first, second;

    public SeekPoints(SeekPoint first, SeekPoint second) {
        this.first = first;
        this.second = second;
    }
}
