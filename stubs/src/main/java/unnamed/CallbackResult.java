// Stand-in for the result a ResultListener gets.
package unnamed;

public interface CallbackResult {
}
