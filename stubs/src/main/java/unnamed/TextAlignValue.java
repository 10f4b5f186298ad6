// Stand-in for Compose UI's TextAlign: 1 left, 2 right, 3 center, 4 justify, 5 start, 6 end.
package unnamed;

public record TextAlignValue(int value) {
}
