// Stand-in for Compose's MutableFloatState under the name SpinnerDrawer uses.
package unnamed;

public interface FloatState extends androidx.compose.runtime.MutableFloatState {
}
