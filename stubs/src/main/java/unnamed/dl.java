// Stand-in for Compose text's WordIterator under its obfuscated name (word boundaries around an offset).
package unnamed;

public interface dl {
    int previousStartBoundary(int offset);

    int nextStartBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextEndBoundary(int offset);
}
