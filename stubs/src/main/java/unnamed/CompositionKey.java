// Stand-in for Compose's CompositionLocal: a key read with Composer.consume, with a default value.
package unnamed;

public class CompositionKey {
    public final Object defaultValue;

    public CompositionKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
