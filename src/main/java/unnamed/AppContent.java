/*
 * Composes the app root in two stages. An instance with caseId 0 remembers one AudioShareHelper
 * per app instance and provides the theme locals. It then hands a second AppContent with caseId 1
 * to provideValues as the content drawn inside those values.
 */
package unnamed;

import com.bridavo.anthem.AnthemApp;

import kotlin.Unit;

/**
 * The root content. Case 0 provides the theme (colours, typography, shapes) and AppLocal.APP, the
 * AudioShareHelper that the screens act through, around case 1; case 1 draws the main screen.
 */
public final class AppContent implements BinaryFunction {
    public final AnthemApp app;
    public final int caseId;

    /**
     * The byte argument is ignored.
     */
    public AppContent(AnthemApp app, int caseId, byte unused) {
        this.app = app;
        this.caseId = caseId;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Any non-zero caseId draws MainScreen directly and remembers nothing.
        if (caseId != 0) {
            MainScreen.render(app, composer, 0);
            return Unit.INSTANCE;
        }
        // The helper and its repositories are rebuilt only when the composer sees a different app
        // instance or nothing was remembered yet. Otherwise the same helper carries over between
        // recompositions.
        boolean changed = composer.changedInstance(app);
        Object helper = composer.rememberedValue();
        if (changed || helper == RememberSentinel.EMPTY) {
            helper = new AudioShareHelper(app, new SettingsRepository(app.getSettings()), new ItemRepository(), new ItemRepository(),
                    new ItemRepository(), new ItemRepository());
            composer.updateRememberedValue(helper);
        }
        ProvidedValue[] theme = {AppLocal.APP.provides(helper), ColorsLocal.COLORS.provides(AppColors.DARK),
                TypographyLocal.TYPOGRAPHY.provides(TypographyHolder.DEFAULT), ShapeLocal.SHAPES.provides(ShapeSet.DEFAULT)};
        // The fixed key lets the composer recognise this inner lambda from one composition to the
        // next.
        ProvidedContent.provideValues(theme, ComposeUtils.composableLambda(-1290415036, new AppContent(app, 1, (byte) 0), composer),
                composer, 0);
        return Unit.INSTANCE;
    }
}
