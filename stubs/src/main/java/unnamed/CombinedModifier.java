// Stand-in for Compose UI's CombinedModifier: outer's elements, then inner's.
package unnamed;

import java.util.List;

public record CombinedModifier(Modifier outer, Modifier inner) implements UiModifier {
    @Override
    public void elements(List<Object> out) {
        outer.elements(out);
        inner.elements(out);
    }
}
