/*
 * Declares no members of its own; it only gives ContextElement a distinct subtype.
 */
package unnamed;

public interface ScrollInfoProvider extends ContextElement {
}
