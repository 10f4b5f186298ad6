// Stand-in for kotlinx's CoroutineScope (see WorkScope).
package unnamed;

public interface TaskScope extends WorkScope {
}
