// Stand-in for Compose text's TextForegroundStyle.
package unnamed;

public interface ForegroundStyle {
    BrushRef getBrush();

    long getColor();

    float getAlpha();
}
