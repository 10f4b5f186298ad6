/*
 * Supplies a placeholder MenuLayoutInfo with zero sizes, an empty item list and vertical
 * orientation. It also provides a composable-style helper that remembers a MenuState through
 * MenuState.SAVER.
 */
package unnamed;

public abstract class MenuDefaults
{
    public static final MenuLayoutInfo EMPTY_LAYOUT_INFO;

    static {
        final EmptyMeasureResult measureResult = new EmptyMeasureResult(1);
        final TaskScope scope = ScopeFactory.create(EmptyScopeContext.INSTANCE);
        final DensityInfo density = CommonUtils.defaultDensity();
        final long constraints = ConstraintsUtil.create(0, 0, 0, 0, 15);
        EMPTY_LAYOUT_INFO = new MenuLayoutInfo(null, 0, false, 0.0f, measureResult, 0.0f, false, scope, density, constraints, 0, EmptyItems.INSTANCE, 0, 0, 0, LayoutOrientation.Vertical, 0, 0);
    }
    
    public static final MenuState rememberMenuState(final int expandedWidthIndex, final CompositionHandle composer, final int n) {
        int index;
        // When bit 0 of n is set, the index argument counts as defaulted and 0 is used instead of
        // the value passed in.
        if ((n & 0x1) != 0x0) {
            index = 0;
        }
        else {
            index = expandedWidthIndex;
        }
        final Object[] inputs = new Object[0];
        final StateSaver saver = MenuState.SAVER;
        // The factory is rebuilt only when the index changed or nothing has been remembered yet.
        // Otherwise each recomposition reuses the remembered factory.
        final boolean changed = composer.changed(index) | composer.changed(0);
        Object factory = composer.rememberedValue();
        if (changed || factory == RememberSentinel.EMPTY) {
            factory = new MenuStateFactory(index);
            composer.updateRememberedValue(factory);
        }
        return (MenuState)SaveableUtils.rememberSaveable(inputs, saver, (ValueFactory)factory, composer, 0);
    }
}
