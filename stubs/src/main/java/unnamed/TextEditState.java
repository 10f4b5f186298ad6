// Stand-in for Compose foundation's text field buffer state (text, packed selection, boundaries).
package unnamed;

import java.text.BreakIterator;

public class TextEditState {
    public static final class Content {
        public final String text;

        public Content(String text) {
            this.text = text;
        }
    }

    public final Content content;
    public long selection;

    public TextEditState(String text, long selection) {
        this.content = new Content(text);
        this.selection = selection;
    }

    private Integer word(boolean forward) {
        BreakIterator it = BreakIterator.getWordInstance();
        it.setText(content.text);
        int cursor = (int) selection;
        int r = forward ? it.following(Math.min(cursor, content.text.length())) : it.preceding(Math.max(cursor, 0));
        return r == BreakIterator.DONE ? null : r;
    }

    public Integer previousBoundary() {
        return word(false);
    }

    public Integer nextBoundary() {
        return word(true);
    }

    public Integer previousOuterBoundary() {
        return word(false);
    }

    public Integer nextOuterBoundary() {
        return word(true);
    }
}
