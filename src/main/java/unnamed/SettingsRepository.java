package unnamed;

/** The settings side of AudioShareHelper (the scaffold branch gives it its members). */
public interface SettingsRepository {
}
