// Stand-in for the handler a ScreenState holds.
package unnamed;

public interface HandlerRef {
}
