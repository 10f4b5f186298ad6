// Stand-in for a kotlin lambda class by kind: kind 12, the only one used, decodes an eq_custom line.
package unnamed;

public final class MappingStep implements Func1 {
    public MappingStep(int kind, byte unused) {
    }

    @Override
    public Object invoke(Object line) {
        return EqCodec.decode((String) line);
    }
}
