// Stand-in for media3's TrackSelectionParameters: the disabled track types.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class TrackSelectionParameters {
    public final Set<Integer> disabledTypes;

    public TrackSelectionParameters(TrackSelectionParametersBuilder builder) {
        this.disabledTypes = new HashSet<>(builder.disabledTypes);
    }
}
