/*
 * Maps playback time to byte positions in a WAV data chunk made of fixed-size blocks. Block counts
 * and times come from the header's blockSize and sampleRate together with bytesPerFrame. Each seek
 * picks the block at or before the target time, adding the next block when the target falls after
 * it.
 */
package unnamed;

import java.math.RoundingMode;

public final class FixedBlockSeekMap implements SeekMap {
    public final WavHeader wavHeader;
    public final int bytesPerFrame;
    public final long dataStartPosition;
    public final long blockCount;
    public final long durationUs;

    public FixedBlockSeekMap(WavHeader wavHeader, int bytesPerFrame, long dataStartPosition, long dataEndPosition) {
        this.wavHeader = wavHeader;
        this.bytesPerFrame = bytesPerFrame;
        this.dataStartPosition = dataStartPosition;
        // Counts whole blocks only: data from 44 to 4140 with blockSize 4 gives 1024 blocks, and a
        // trailing partial block is dropped.
        this.blockCount = (dataEndPosition - dataStartPosition) / ((long)wavHeader.blockSize);
        this.durationUs = this.blockIndexToTimeUs(this.blockCount);
    }

    /**
     * Multiplies blockIndex by bytesPerFrame, then scales by 1,000,000 over sampleRate, rounding
     * down; 100 blocks with 1 and 44100 give 2267 µs.
     */
    public final long blockIndexToTimeUs(long blockIndex) {
        long frameIndex = blockIndex * ((long)this.bytesPerFrame);
        long sampleRate = this.wavHeader.sampleRate;
        String deviceInfo = MediaUtils.DEVICE_INFO;
        return MediaUtils.scaleLargeValue(frameIndex, 1000000L, sampleRate, RoundingMode.DOWN);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long sampleIndex) {
        long sampleRate = this.wavHeader.sampleRate;
        long blockIndex = (sampleRate * sampleIndex) / ((long)this.bytesPerFrame * 1000000L);
        long lastBlockIndex = this.blockCount - 1L;
        long seekBlockIndex = MediaUtils.constrainValue(blockIndex, 0L, lastBlockIndex);
        int blockAlign = this.wavHeader.blockSize;
        long frameOffset = (((long)blockAlign) * seekBlockIndex);
        long sampleOffset = this.dataStartPosition;

        long seekTimeUs = this.blockIndexToTimeUs(seekBlockIndex);
        SeekPoint seekPoint = new SeekPoint(seekTimeUs, (frameOffset + sampleOffset));
        // With sampleRate 8000 and bytesPerFrame 1, a target of 1100 lands on block 8 at 1000 µs,
        // so blocks 8 and 9 (1125 µs) bracket it. A target of 1000 returns block 8 twice.
        if(seekTimeUs < sampleIndex && seekBlockIndex != lastBlockIndex) {
            long blockIndex2 = seekBlockIndex + 1L;
            return new SeekPoints(seekPoint, new SeekPoint(this.blockIndexToTimeUs(blockIndex2), ((((long)blockAlign) * blockIndex2) + sampleOffset)));
        }
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
