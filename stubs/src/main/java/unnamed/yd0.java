// Stand-in for Compose animation's EnterTransition under its obfuscated name (a: its data).
package unnamed;

public abstract class yd0 {
    public TransitionData a;
}
