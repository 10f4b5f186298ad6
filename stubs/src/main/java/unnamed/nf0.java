// Stand-in for Compose animation's ExitTransition under its obfuscated name (a: its data).
package unnamed;

public abstract class nf0 {
    public TransitionData a;
}
