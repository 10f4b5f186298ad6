/*
 * Draws the vertical ellipsis character as plain text; the stored kind does not change what is
 * drawn.
 */
package unnamed;

import kotlin.Unit;

/** The menu button's default content: the "more" glyph. */
public final class DefaultMenuContent implements BinaryFunction {
    public final int kind;

    public DefaultMenuContent(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextKit.text("\u22EE", null, null, (CompositionHandle) composer);
        return Unit.INSTANCE;
    }
}
