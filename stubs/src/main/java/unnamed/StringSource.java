// Stand-in for kotlin's lineSequence(): the lines of a text (kind 1, the only one used).
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;
import kotlin.text.StringsKt;

public final class StringSource implements Sequence {
    private final CharSequence text;

    public StringSource(int kind, CharSequence text) {
        this.text = text;
    }

    @Override
    public Iterator iterator() {
        return StringsKt.lineSequence(text).iterator();
    }
}
