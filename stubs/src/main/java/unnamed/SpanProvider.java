// Stand-in for a lazy grid item's span lambda ({ GridItemSpan(maxLineSpan) }): the item takes a whole line.
package unnamed;

public final class SpanProvider implements UnaryFunction {
    public final int mode;

    public SpanProvider(int mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope) {
        return Integer.MAX_VALUE;
    }
}
