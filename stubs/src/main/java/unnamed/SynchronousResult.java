// Stand-in for androidx.activity's ActivityResultContract.SynchronousResult.
package unnamed;

public final class SynchronousResult {
    private final Object value;

    public SynchronousResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}
