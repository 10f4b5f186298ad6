// Stand-in for Compose UI's Modifier.then and ComposedModifierKt.materialize.
package unnamed;

public class Modifiers {
    /** Nothing here is a composed modifier, so the chain is its own materialized form. */
    public static UiModifier materialize(CompositionHandle composer, Modifier modifier) {
        return (UiModifier) modifier;
    }

    public static Modifier then(Modifier outer, Modifier inner) {
        if (outer == null || outer instanceof EmptyModifier) {
            return inner == null ? EmptyModifier.INSTANCE : inner;
        }
        return inner == null || inner instanceof EmptyModifier ? outer : new CombinedModifier(outer, inner);
    }

    /** The modifier's elements, outermost first. */
    public static java.util.List<Object> elements(Modifier modifier) {
        java.util.ArrayList<Object> out = new java.util.ArrayList<>();
        if (modifier != null) {
            modifier.elements(out);
        }
        return out;
    }
}
