// Stand-in for Compose text's FontWeight.
package unnamed;

public abstract class FontWeight {
    public int weight;
}
