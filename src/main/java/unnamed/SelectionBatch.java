package unnamed;

import java.util.List;

/**
 * Tracks that a menu action hands on together (the tag editor's request): target is the kind of
 * collection they form (a FolderGroup), or null for tracks picked one by one.
 */
public class SelectionBatch {
    public final Object target;
    public final List items;

    public SelectionBatch(Object target, List items) {
        this.target = target;
        this.items = items;
    }
}
