// Stand-in for Compose UI's text boundary helpers (character break iteration).
package unnamed;

import java.text.BreakIterator;

public final class TextBoundaries {
    public static BreakFinder breakFinder() {
        return (text, offset) -> {
            BreakIterator it = BreakIterator.getCharacterInstance();
            it.setText(text);
            return it.preceding(Math.min(offset + 1, text.length()));
        };
    }

    public static int nextCharOffset(String text, int offset) {
        if (offset >= text.length()) {
            return -1;
        }
        BreakIterator it = BreakIterator.getCharacterInstance();
        it.setText(text);
        return it.following(offset);
    }
}
