// Stand-in for Compose UI's Modifier companion: the empty chain.
package unnamed;

import java.util.List;

public class EmptyModifier implements UiModifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    @Override
    public void elements(List<Object> out) {
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EmptyModifier;
    }

    @Override
    public int hashCode() {
        return 1;
    }
}
