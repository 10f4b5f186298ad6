// Stand-in for androidx.lifecycle's Lifecycle.Event.
package unnamed;

public interface LifecycleEventRef {
}
