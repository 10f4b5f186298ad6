package unnamed;

/**
 * An ItemRepository that keeps the last item in a snapshot state; the main screen reads it and
 * sets it back to null when the request is handled.
 */
public final class RequestSink implements ItemRepository {
    public final MutableValue request = StateUtils.mutableStateOf(null);

    @Override
    public void add(Object item) {
        request.setValue(item);
    }
}
