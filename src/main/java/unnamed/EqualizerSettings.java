package unnamed;

/** The equalizer state as the service reads it: EqState implements it. */
public interface EqualizerSettings {
}
