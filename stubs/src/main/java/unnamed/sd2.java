// Stand-in for Compose text's WordSegmentFinder under its obfuscated name: the word iterator's boundaries in a text.
package unnamed;

public final class sd2 {
    public final CharSequence text;
    public final dl words;

    public sd2(CharSequence text, dl words) {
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
