// Stand-in for rememberLazyListState's initial-state lambda.
package unnamed;

public final class MenuStateFactory implements ValueFactory {
    public final int index;

    public MenuStateFactory(int index) {
        this.index = index;
    }

    @Override
    public Object invoke() {
        // The scroll offset is always 0, while rememberLazyListState takes an initial offset too.
        return new MenuState(index, 0);
    }
}
