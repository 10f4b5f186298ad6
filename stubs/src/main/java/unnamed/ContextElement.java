// Stand-in for the element type Compose's pointer-input scope is seen as (see ScrollInfoProvider).
package unnamed;

public interface ContextElement {
}
