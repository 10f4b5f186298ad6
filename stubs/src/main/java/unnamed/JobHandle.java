// Stand-in for kotlinx's Job under the decompiled names (JobHandle > Cancellable > LaunchedJob).
package unnamed;

import kotlinx.coroutines.Job;

public interface JobHandle extends Job {
}
