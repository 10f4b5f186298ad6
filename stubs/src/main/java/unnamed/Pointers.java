// Stand-in for Compose UI's pointerInput modifier.
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public class Pointers {
    public static Modifier pointerInput(Modifier m, Object key, PointerInputEventHandler handler) {
        return Modifiers.then(m, new Elements.Pointer(key, handler));
    }
}
