// Stand-in for Compose's Updater.set: applies a value to the current node when it differs from the last one.
package unnamed;

import java.util.Objects;

public class Updater {
    public static void set(NodeSetter setter, CompositionHandle composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    /** The key hash setter in Updater.set needs no extra step here. */
    public static void checkKey(CompositionHandle composer) {
    }

    /** The app typography (the TypographyLocal). */
    public static TypographyHolder typography(CompositionHandle composer) {
        return (TypographyHolder) composer.consume(TypographyLocal.TYPOGRAPHY);
    }
}
