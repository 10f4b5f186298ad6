// Stand-in for Compose foundation's LegacyTextFieldState.
package unnamed;

public abstract class TextFieldState {
    public ReadableState primaryHighlight;
    public ReadableState secondaryHighlight;
    public PaintHandle highlightPaint;
    public long selectionColor;

    public abstract LayoutResultHolder getLayoutResult();
}
