// Stand-in for kotlinx's SupervisorJob: a child's failure does not cancel it.
package unnamed;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public final class po2 extends JobImpl {
    public po2(Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }
}
