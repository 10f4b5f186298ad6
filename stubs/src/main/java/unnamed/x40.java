// Stand-in for media3's TrackSelectionParameters: the disabled track types.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class x40 {
    public final Set<Integer> disabledTypes;

    public x40(w40 builder) {
        this.disabledTypes = new HashSet<>(builder.disabledTypes);
    }
}
