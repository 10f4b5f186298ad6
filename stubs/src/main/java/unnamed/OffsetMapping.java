// Stand-in for Compose text's OffsetMapping.
package unnamed;

public interface OffsetMapping {
    int toTransformed(int offset);
}
