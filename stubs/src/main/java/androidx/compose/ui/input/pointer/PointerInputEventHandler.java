// Stand-in for Compose UI's PointerInputEventHandler: the suspend block pointerInput runs on its scope.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
    /** Registers detectors on scope (PointerInputScope.detectTapGestures/detectDragGestures). */
    Object invoke(unnamed.PointerInputScope scope, kotlin.coroutines.Continuation continuation);
}
