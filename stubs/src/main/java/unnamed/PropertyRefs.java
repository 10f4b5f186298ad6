// Stand-in for Compose UI's SemanticsPropertiesKt property-reference array.
package unnamed;

public class PropertyRefs {
    public static final PropertyRef[] properties = new PropertyRef[40];
}
