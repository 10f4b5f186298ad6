// Stand-in for the dialog host's content lambda (kind 1: the spec's content).
package unnamed;

public final class SpecContent implements BinaryFunction {
    public final int kind;
    public final RenderSpec spec;

    public SpecContent(int kind, RenderSpec spec) {
        this.kind = kind;
        this.spec = spec;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return spec.content.invoke(composer, 0);
    }
}
