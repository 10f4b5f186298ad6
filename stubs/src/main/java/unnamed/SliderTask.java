// Stand-in for Material3's slider settle job (the thumb's animation to its target is not modelled).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SliderTask implements Function2<Object, Object, Object> {
    public final SliderAnimation animation;
    public final float velocity;

    public SliderTask(SliderAnimation animation, float velocity, ContinuationRef continuation) {
        this.animation = animation;
        this.velocity = velocity;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return Unit.INSTANCE;
    }
}
