// Stand-in for Compose's Alignment under another name.
package unnamed;

public interface BoxAlign extends BoxAlignment {
}
