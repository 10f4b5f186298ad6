package unnamed;

/** The repeat mode as the saved queue names it: the same constants as RepeatMode. */
public interface RepeatSetting {
    RepeatMode Off = RepeatMode.Off;
    RepeatMode One = RepeatMode.One;
    RepeatMode All = RepeatMode.All;
}
