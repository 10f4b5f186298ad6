// Stand-in for media3's TrackSelectionParameters.Builder.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class w40 {
    public final Set<Integer> disabledTypes = new HashSet<>();

    public w40(x40 parameters) {
        if (parameters != null) {
            disabledTypes.addAll(parameters.disabledTypes);
        }
    }

    /** Disables a track type (2 video, 3 text). */
    public w40 f(int trackType) {
        disabledTypes.add(trackType);
        return this;
    }
}
