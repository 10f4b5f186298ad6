// Stand-in for the init lambda (() -> T) that Compose's rememberSaveable takes.
package unnamed;

public interface ValueFactory extends kotlin.jvm.functions.Function0<Object> {
}
