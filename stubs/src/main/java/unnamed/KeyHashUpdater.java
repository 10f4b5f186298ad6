// Stand-in for Compose's composite key hash setting: the check, then SharedHelpers.updateCompositeKeyHash.
package unnamed;

import java.util.Objects;

public class KeyHashUpdater {
    public static void apply(int keyHash, CompositionHandle composer, NodeSetter setter, CompositionHandle target) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), keyHash)) {
            SharedHelpers.updateCompositeKeyHash(keyHash, composer, keyHash, setter);
        }
    }
}
