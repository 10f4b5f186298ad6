// Stand-in for the arguments of Material3's BasicAlertDialog as its dialog host keeps them: dismiss callback, properties, content.
package unnamed;

public abstract class RenderSpec {
    public Object callback;
    public Object style;
    public BinaryFunction content;
}
