// Stand-in for kotlinx's Job under the app's names (JobHandle > Cancellable > LaunchedJob).
package unnamed;

import kotlinx.coroutines.Job;

public interface JobHandle extends Job {
}
