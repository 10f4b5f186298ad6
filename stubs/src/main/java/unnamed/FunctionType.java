// Stand-in for kotlin.Function: the base of every function type name here.
package unnamed;

public interface FunctionType extends kotlin.Function<Object> {
}
