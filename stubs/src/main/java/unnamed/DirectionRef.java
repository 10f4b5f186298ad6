// Stand-in for Compose UI's LayoutDirection, as draw params hold it.
package unnamed;

public interface DirectionRef {
}
