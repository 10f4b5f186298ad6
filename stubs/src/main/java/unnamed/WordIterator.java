// Stand-in for Compose text's WordIterator (word boundaries around an offset).
package unnamed;

public interface WordIterator {
    int previousStartBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextEndBoundary(int offset);
}
