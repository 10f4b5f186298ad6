// Stand-in for Compose's () -> Size provider.
package unnamed;

public interface SizeProvider {
    Object get();
}
