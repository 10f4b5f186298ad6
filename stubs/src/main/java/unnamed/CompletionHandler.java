// Stand-in for the completion lambda of Material3's slider job: onValueChangeFinished.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CompletionHandler implements Function1<Throwable, Unit> {
    public final SliderAnimation animation;
    public final ClickAction onFinished;

    public CompletionHandler(SliderAnimation animation, ClickAction onFinished, int kind) {
        this.animation = animation;
        this.onFinished = onFinished;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (onFinished != null) {
            onFinished.invoke();
        }
        return Unit.INSTANCE;
    }
}
