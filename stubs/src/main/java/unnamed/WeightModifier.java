// Stand-in for Compose foundation's weight(weight, fill) modifier under another name (see FloatBooleanElement).
package unnamed;

public class WeightModifier extends LayoutWeight {
    public WeightModifier(float weight, boolean fill) {
        super(weight, fill);
    }
}
