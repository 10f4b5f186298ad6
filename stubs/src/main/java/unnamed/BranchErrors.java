// Stand-in for kotlin's NoWhenBranchMatchedException thrower (see Failures).
package unnamed;

public final class BranchErrors {
    public static void noBranchMatched() {
        Failures.unexpectedBranch();
    }
}
