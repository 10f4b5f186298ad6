// Stand-in for Compose foundation's text field selection gesture handler.
package unnamed;

public abstract class SelectionGestureHandler {
    public Object manager;

    public abstract void updateSelection(EditorValue value, long position, boolean isStartHandle, SelectionAdjustment adjustment);
}
