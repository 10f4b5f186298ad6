// Stand-in for Compose animation's GraphicsLayerBlockForEnterExit inputs: the animations, specs and transition of an enter/exit.
package unnamed;

public abstract class AnimationSetup {
    public TransitionAnimation enterAnimation;
    public TransitionAnimation exitAnimation;
    public TransitionAnimation offsetAnimation;
    public LayerSpec spec;
    public TransitionModel transition;
    public EnterSpec enter;
    public ExitSpec exit;
}
