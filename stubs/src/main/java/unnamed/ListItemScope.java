// Stand-in for Compose foundation's LazyListScope under a second name (see LazyScope).
package unnamed;

public class ListItemScope extends LazyScope {
}
