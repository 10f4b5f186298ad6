// Stand-in for the adapter from a ContentSource to what MeasureContext.measure takes.
package unnamed;

public final class ContentAdapters {
    private ContentAdapters() {
    }

    public static Object adapt(ContentSource content) {
        return content;
    }
}
