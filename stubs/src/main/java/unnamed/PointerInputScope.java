// Stand-in for Compose UI's PointerInputScope with tap and horizontal-drag detectors over a view's touches.
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * measuredSize is the node's size at the last touch. Offsets are node pixels. A move past the
 * touch slop starts a drag (when a drag detector is registered) and cancels the tap.
 */
public class PointerInputScope extends MeasuredNode implements ScrollInfoProvider {
    /** The continuation handlers get: the detectors return at once, so nothing resumes. */
    public static final Continuation<Object> IGNORE = new Continuation<>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    public final View node;
    Function1 onTap;
    Function1 onDragStart;
    Function0 onDragEnd;
    Function0 onDragCancel;
    Function2 onDrag;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;

    public PointerInputScope(View node) {
        this.node = node;
    }

    /** onTap gets the Offset of the tap. */
    public Object detectTapGestures(Function1 onTap) {
        this.onTap = onTap;
        return Unit.INSTANCE;
    }

    /** onDragStart gets the Offset, onDrag the current Offset and the x delta (Float). */
    public Object detectHorizontalDragGestures(Function1 onDragStart, Function0 onDragEnd, Function0 onDragCancel, Function2 onDrag) {
        this.onDragStart = onDragStart;
        this.onDragEnd = onDragEnd;
        this.onDragCancel = onDragCancel;
        this.onDrag = onDrag;
        return Unit.INSTANCE;
    }

    private static Offset at(MotionEvent ev) {
        return new Offset(Geometry.pack(ev.getX(), ev.getY()));
    }

    static boolean dispatch(List<PointerInputScope> scopes, MotionEvent ev) {
        for (PointerInputScope s : scopes) {
            s.handle(ev);
        }
        return true;
    }

    private void handle(MotionEvent ev) {
        measuredSize = (long) node.getWidth() << 32 | node.getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getX();
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(ev.getX() - downX, ev.getY() - downY) > ViewConfiguration.get(node.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    if (onDragStart != null) {
                        onDragStart.invoke(at(ev));
                    }
                }
                if (dragging && onDrag != null) {
                    onDrag.invoke(at(ev), ev.getX() - lastX);
                }
                lastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (onDragEnd != null) {
                        onDragEnd.invoke();
                    }
                } else if (onTap != null) {
                    onTap.invoke(at(ev));
                }
                dragging = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                if (dragging && onDragCancel != null) {
                    onDragCancel.invoke();
                }
                dragging = false;
                break;
            default:
                break;
        }
    }
}
