// Stand-in for Compose foundation's PaddingValues.
package unnamed;

public interface InsetValues {
    float startInset(LayoutDirectionMode layoutDirection);

    float endInset(LayoutDirectionMode layoutDirection);
}
