package unnamed;

import com.bridavo.anthem.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A lazy list's header item. Kind 1: the "New playlist" row of the add-to-playlist picker, calling
 * its action; other kinds run the header content they wrap.
 */
public final class HeaderContent implements Function3<Object, Object, Object, Object> {
    public final Object content;
    public final int kind;

    public HeaderContent(Object content, int kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object c, Object changed) {
        CompositionHandle composer = (CompositionHandle) c;
        if (this.kind == 1) {
            Modifier row = PaddingModifiers.paddingSymmetric(Arrangements.clickable(SizeModifiers.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), true, null, null, (ClickAction) content, 0), 16.0f, 12.0f);
            TextKit.text(StringResources.get(R.string.new_playlist, composer), row, ((TypographyHolder) composer.consume(TypographyLocal.TYPOGRAPHY)).body, composer);
        } else {
            ((BinaryFunction) content).invoke(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
