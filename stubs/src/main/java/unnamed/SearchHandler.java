// Stand-in for the CoroutineScope that Compose's rememberCoroutineScope returns, under the app's name.
package unnamed;

public interface SearchHandler extends kotlinx.coroutines.CoroutineScope {
}
