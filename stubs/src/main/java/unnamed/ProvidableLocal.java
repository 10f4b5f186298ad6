// Stand-in for Compose's ProvidableCompositionLocal.
package unnamed;

public class ProvidableLocal extends CompositionKey {
    public ProvidableLocal(Object defaultValue) {
        super(defaultValue);
    }

    public final ProvidedValue provides(Object value) {
        return new ProvidedValue(this, value);
    }
}
