// Stand-in for Compose UI's semantics modifier: properties gets a SemanticsBuilder (see PropertyKeys).
package unnamed;

public class Semantics {
    public static Modifier semantics(Modifier m, boolean mergeDescendants, DrawLambda properties) {
        return Modifiers.then(m, new Elements.Semantic(mergeDescendants, properties));
    }

}
