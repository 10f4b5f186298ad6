/*
 * The track picker's "New playlist" action moves the picked tracks into the newPlaylist state and
 * then clears the picker state; kind is stored but invoke never reads it.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;

/** 11: the track picker's "New playlist": the picked tracks go to the name dialog. */
public final class ListAction implements ClickAction {
    public final List tracks;
    public final ObservedState newPlaylist;
    public final ObservedState picker;
    public final int kind;

    public ListAction(List tracks, ObservedState newPlaylist, ObservedState picker, int kind) {
        this.tracks = tracks;
        this.newPlaylist = newPlaylist;
        this.picker = picker;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // The tracks are handed over before the picker is cleared.
        newPlaylist.setValue(tracks);
        picker.setValue(null);
        return Unit.INSTANCE;
    }
}
