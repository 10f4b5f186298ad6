// Stand-in for Compose text's adapter of a segment finder to Android's SegmentFinder.
package unnamed;

import android.text.SegmentFinder;

public final class SegmentFinderAdapter extends SegmentFinder {
    public final WordSegmentFinder segments;

    public SegmentFinderAdapter(WordSegmentFinder segments) {
        this.segments = segments;
    }

    @Override
    public int previousStartBoundary(int offset) {
        return segments.previousStartBoundary(offset);
    }

    @Override
    public int previousEndBoundary(int offset) {
        return segments.previousEndBoundary(offset);
    }

    @Override
    public int nextStartBoundary(int offset) {
        return segments.nextStartBoundary(offset);
    }

    @Override
    public int nextEndBoundary(int offset) {
        return segments.nextEndBoundary(offset);
    }
}
