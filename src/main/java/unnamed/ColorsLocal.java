package unnamed;

/**
 * The colour scheme (AppColors).
 */
public class ColorsLocal {
    public static final ProvidableLocal COLORS = new ProvidableLocal(AppColors.DARK);
}
