// Stand-in for Compose's rememberSaveable: remembered values that survive activity recreation.
package unnamed;

import androidx.compose.runtime.RememberObserver;

import java.util.function.Supplier;

public final class SaveableUtils {
    private SaveableUtils() {
    }

    /**
     * The value kept at this call site; on a recreated activity it starts from the saved one
     * (through saver; no saver keeps the value itself), else from init. Changed inputs make a new
     * value.
     */
    public static Object rememberSaveable(Object[] inputs, StateSaver saver, ValueFactory init, CompositionHandle composer, int changed) {
        String key = Long.toString(composer.compoundKeyHash, 36);
        SavedValues registry = (SavedValues) composer.consume(SavedValues.LOCAL);
        composer.startReplaceGroup(-202053668);
        boolean invalid = false;
        for (Object input : inputs) {
            invalid |= composer.changed(input);
        }
        Object kept = composer.rememberedValue();
        if (invalid || kept == RememberSentinel.EMPTY) {
            Object saved = registry != null ? registry.consume(key) : null;
            Object value = saved == null ? init.invoke() : saver != null ? saver.restore(saved) : saved;
            kept = new Entry(registry, key, saver, value);
            composer.updateRememberedValue(kept);
        }
        composer.end(false);
        return ((Entry) kept).value;
    }

    static final class Entry implements RememberObserver, Supplier<Object> {
        final SavedValues registry;
        final String key;
        final StateSaver saver;
        final Object value;

        Entry(SavedValues registry, String key, StateSaver saver, Object value) {
            this.registry = registry;
            this.key = key;
            this.saver = saver;
            this.value = value;
        }

        @Override
        public Object get() {
            return saver != null ? saver.save(value) : value;
        }

        @Override
        public void onRemembered() {
            if (registry != null) {
                registry.register(key, this);
            }
        }

        @Override
        public void onForgotten() {
            if (registry != null) {
                registry.unregister(key, this);
            }
        }

        @Override
        public void onAbandoned() {
        }
    }
}
