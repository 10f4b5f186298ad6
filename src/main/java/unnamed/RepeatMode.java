package unnamed;

/** The repeat mode the UI shows and cycles: Off, All, One. RepeatSetting names the same constants. */
public enum RepeatMode implements RepeatSetting {
    Off, All, One;

    /** The player's repeat mode: 0 off, 1 one, 2 all. */
    public final int playerMode() {
        return this == One ? 1 : this == All ? 2 : 0;
    }

    public static RepeatMode ofPlayer(int mode) {
        return mode == 1 ? One : mode == 2 ? All : Off;
    }
}
