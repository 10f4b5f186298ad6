// Stand-in for Compose's Alignment.Horizontal under another name.
package unnamed;

public interface HorizontalAlignment extends HorizontalAligner {
}
