// Stand-in for kotlin's Continuation under a decompiled name.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationRef extends Continuation<Object> {
}
