// Stand-in for Material3's SliderState callbacks over a track's bounds.
package unnamed;

public final class SliderAnimation {
    public final ClickAction onStart;
    public final ClickAction onStop;
    public final TrackBounds bounds;
    public final Func1 onChange;

    public SliderAnimation(ClickAction onStart, ClickAction onStop, TrackBounds bounds, Func1 onChange) {
        this.onStart = onStart;
        this.onStop = onStop;
        this.bounds = bounds;
        this.onChange = onChange;
    }
}
