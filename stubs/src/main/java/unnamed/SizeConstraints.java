// Stand-in for Compose's Constraints(...) with defaults under another holder name (create is inherited).
package unnamed;

public class SizeConstraints extends ConstraintsUtil {
}
