/*
 * Adapts a stored int, long and flags into a two-argument call that renders ComposableContent with
 * the composer passed in.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableDelegate implements BinaryFunction {
    public final int kind;
    public final int intArg;
    public final long longArg;
    public final int flags;

    public ComposableDelegate(int intArg, int flags, int kind, long longArg) {
        this.kind = kind;
        this.intArg = intArg;
        this.longArg = longArg;
        this.flags = flags;
    }

    /**
     * Both kind branches make the same call. The flags get bit 0 set and pass through
     * ChangedFlags.update before render. The second argument is ignored, and Unit is returned.
     */
    @Override
    public final Object invoke(Object o, Object changed) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int flags = this.flags;
        long longArg = this.longArg;
        int intArg = this.intArg;
        Composer composer = (Composer) o;
        switch(kind) {
            case 0: {
                ComposableContent.render(intArg, longArg, composer, ChangedFlags.update(flags | 1));
                return unit;
            }
            default: {
                ComposableContent.render(intArg, longArg, composer, ChangedFlags.update(flags | 1));
                return unit;
            }
        }
    }
}
