// Stand-in for Compose UI's SemanticsProperties / SemanticsActions keys the screens set.
package unnamed;

public class PropertyKeys {
    /** String: what a user reads; becomes the node view's content description. */
    public static final PropertyKey CONTENT_DESCRIPTION = new PropertyKey("ContentDescription");
    /** String: the node's text. */
    public static final PropertyKey TEXT = new PropertyKey("Text");
    /** ClickAction (or LabeledAction): the click action. */
    public static final PropertyKey ON_CLICK = new PropertyKey("OnClick");
    /** Float in 0..1: a progress (range info). */
    public static final PropertyKey PROGRESS = new PropertyKey("ProgressBarRangeInfo");
    /** UnaryFunction (Float fraction to Boolean): the set-progress action. */
    public static final PropertyKey SET_PROGRESS = new PropertyKey("SetProgress");
    public static final PropertyKey markerKey = new PropertyKey("Marker");
    public static final PropertyKey flagKey = new PropertyKey("Flag");
}
