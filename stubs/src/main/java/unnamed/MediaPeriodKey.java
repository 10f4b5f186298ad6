// Stand-in for media3's MediaSource.MediaPeriodId.
package unnamed;

public class MediaPeriodKey {
    public Object periodUid;
    public long sequenceNumber;
    public int adGroupIndex = -1, adIndexInGroup = -1, nextAdGroupIndex = -1;

    public final boolean isAd() {
        return adGroupIndex != -1;
    }
}
