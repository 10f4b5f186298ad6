// Stand-in for a composable's restart lambda (kind 5: ContentRenderer.renderContent again with its arguments).
package unnamed;

import kotlin.Unit;

public final class RestartLambda implements BinaryFunction {
    public final ContentRenderer owner;
    public final RenderSpec spec;
    public final int changed;
    public final int kind;

    public RestartLambda(ContentRenderer owner, RenderSpec spec, int changed, int kind) {
        this.owner = owner;
        this.spec = spec;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        owner.renderContent(spec, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
