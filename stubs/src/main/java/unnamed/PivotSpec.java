// Stand-in for Compose animation's scale pivot.
package unnamed;

public interface PivotSpec {
    float fraction();
}
