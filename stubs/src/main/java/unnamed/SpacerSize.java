// Stand-in for Compose foundation's weight(weight, fill) modifier under another name (see FloatBooleanElement).
package unnamed;

public class SpacerSize extends FloatBooleanElement {
    public SpacerSize(float weight, boolean fill) {
        super(weight, fill);
    }
}
