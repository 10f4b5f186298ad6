// Stand-in for media3's TrackSelectionParameters.Builder.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class TrackSelectionParametersBuilder {
    public final Set<Integer> disabledTypes = new HashSet<>();

    public TrackSelectionParametersBuilder(TrackSelectionParameters parameters) {
        if (parameters != null) {
            disabledTypes.addAll(parameters.disabledTypes);
        }
    }

    /** Disables a track type (2 video, 3 text). */
    public TrackSelectionParametersBuilder disableTrackType(int trackType) {
        disabledTypes.add(trackType);
        return this;
    }
}
