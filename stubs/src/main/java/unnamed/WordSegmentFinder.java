// Stand-in for Compose text's WordSegmentFinder: the word iterator's boundaries in a text.
package unnamed;

public final class WordSegmentFinder {
    public final CharSequence text;
    public final WordIterator words;

    public WordSegmentFinder(CharSequence text, WordIterator words) {
        this.text = text;
        this.words = words;
    }

    public int previousStartBoundary(int offset) {
        return words.previousStartBoundary(offset);
    }

    public int nextStartBoundary(int offset) {
        return words.nextStartBoundary(offset);
    }

    public int previousEndBoundary(int offset) {
        return words.previousEndBoundary(offset);
    }

    public int nextEndBoundary(int offset) {
        return words.nextEndBoundary(offset);
    }
}
