// Stand-in for kotlinx's MutableStateFlow(value); bandCount is the equalizer's band count.
package unnamed;

public final class FlowSupport {
    public static final int bandCount = EqDesign.BAND_COUNT;

    public static ValueFlow stateFlow(Object value) {
        return new StateCell(value);
    }
}
