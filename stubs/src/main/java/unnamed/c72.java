// Stand-in for Guava's RegularImmutableList under its obfuscated name: m = the empty list.
package unnamed;

public final class c72 extends qt0 {
    public static final c72 m = new c72(new Object[0]);

    private final Object[] items;

    public c72(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }
}
