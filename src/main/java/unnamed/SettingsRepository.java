package unnamed;

/** The settings as AudioShareHelper keeps them. */
public final class SettingsRepository {
    public final AppSettings settings;

    public SettingsRepository(AppSettings settings) {
        this.settings = settings;
    }
}
