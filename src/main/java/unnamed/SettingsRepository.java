package unnamed;

/**
 * The settings store that AudioShareHelper keeps; nothing in the app reads it through the helper.
 */
public interface SettingsRepository {
}
