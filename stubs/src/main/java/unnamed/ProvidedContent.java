// Stand-in for Compose's CompositionLocalProvider: runs content with locals provided.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProvidedContent {
    /** The local that the menu item content provides (Material's content colour); it starts unset. */
    public static final ProvidableLocal localValue = new ProvidableLocal(null);

    private ProvidedContent() {
    }

    /** Runs content inside a provider group; the content colour keeps its current value. */
    public static void provide(Function2 content, CompositionHandle composer, int changed) {
        provideValues(new ProvidedValue[]{localValue.provides(composer.consume(localValue))}, content, composer, changed);
    }

    public static void provideValues(ProvidedValue[] values, Function2 content, CompositionHandle composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, (changed >> 3) & 0xe);
        composer.endProviders();
    }
}
