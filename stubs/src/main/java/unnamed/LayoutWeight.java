// Stand-in for Compose foundation's weight(weight, fill) modifier under another name (see FloatBooleanElement).
package unnamed;

public class LayoutWeight extends SpacerSize {
    public LayoutWeight(float weight, boolean fill) {
        super(weight, fill);
    }
}
