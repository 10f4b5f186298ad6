// Stand-in for Kotlin's KProperty reference (the semantics delegates' property array).
package unnamed;

public class PropertyRef {
}
