// Stand-in for kotlinx's Job (see JobHandle).
package unnamed;

public interface LaunchedJob extends Cancellable {
}
