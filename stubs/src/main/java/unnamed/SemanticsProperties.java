// Stand-in for Compose UI's semantics property array under a second name (see PropertyRefs).
package unnamed;

public class SemanticsProperties extends PropertyRefs {
    public static final PropertyRef[] PROPERTIES = properties;
}
