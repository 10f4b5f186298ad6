// Stand-in for androidx.lifecycle's LifecycleOwner under the name LifecycleEventEffect uses.
package unnamed;

public interface LifecycleHost extends LifecycleOwner {
}
