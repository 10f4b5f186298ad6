// Stand-in for kotlinx's EventLoop: a dispatcher delayed tasks resume on.
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class TaskLoop extends CoroutineDispatcher {
}
