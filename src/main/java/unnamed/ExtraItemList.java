package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/** MenuItems a screen adds to the collection menu. */
public final class ExtraItemList extends ArrayList<MenuItem> {
    public ExtraItemList(MenuItem... items) {
        super(Arrays.asList(items));
    }
}
