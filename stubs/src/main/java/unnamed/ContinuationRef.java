// Stand-in for kotlin's Continuation under the app's name.
package unnamed;

import kotlin.coroutines.Continuation;

public interface ContinuationRef extends Continuation<Object> {
}
