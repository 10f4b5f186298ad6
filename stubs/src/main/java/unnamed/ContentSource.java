// Stand-in for the content a measure lambda hands to its scope.
package unnamed;

public interface ContentSource {
}
