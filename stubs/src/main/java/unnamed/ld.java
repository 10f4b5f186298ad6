// Stand-in for Compose text's Android SegmentFinder adapter under its obfuscated name.
package unnamed;

import android.text.SegmentFinder;

public final class ld extends SegmentFinder {
    public final sd2 segments;

    public ld(sd2 segments) {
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
