/*
 * Single-method callback interface that is handed a CallbackResult.
 */
package unnamed;

public interface ResultListener
{
    void onResult(final CallbackResult p0);
}
