// Stand-in for kotlin's NoWhenBranchMatchedException thrower (see Failures).
package unnamed;

public final class Invariants {
    public static void unreachable() {
        Failures.unexpectedBranch();
    }
}
