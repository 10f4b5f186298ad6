// Stand-in for Compose text's AndroidParagraph under its obfuscated name (f: its layout, a: its paint, k(): its word iterator).
package unnamed;

import android.text.Layout;
import android.text.TextPaint;

public abstract class yu2 {
    public Layout f;
    public TextPaint a;

    public abstract dl k();
}
