// Stand-in for Compose UI's FontWeight and its constants.
package unnamed;

public record FontWeights(int weight) {
    public static final FontWeights NORMAL = new FontWeights(400);
    public static final FontWeights MEDIUM = new FontWeights(500);
    public static final FontWeights SEMIBOLD = new FontWeights(600);
    public static final FontWeights BOLD = new FontWeights(700);
}
