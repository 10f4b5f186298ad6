// Stand-in for kotlin's NoWhenBranchMatchedException thrower (also Invariants, BranchErrors).
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Failures {
    public static void unexpectedBranch() {
        throw new NoWhenBranchMatchedException();
    }
}
