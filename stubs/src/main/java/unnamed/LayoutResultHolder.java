// Stand-in for Compose foundation's TextLayoutResultProxy.
package unnamed;

public abstract class LayoutResultHolder {
    public TextLayout result;
}
