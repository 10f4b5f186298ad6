// Stand-in for Compose text's android TextLayout: its Android layout, text paint and word iterator.
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

public abstract class AndroidTextLayout {
    public Layout layout;
    public TextPaint textPaint;

    public abstract WordIterator getWordIterator();
}
