package unnamed;

import java.util.List;

/**
 * Tracks that a menu action hands on together: a TagEditRequest (target is the kind of collection
 * they form, a FolderGroup, or null for tracks picked one by one).
 */
public class SelectionBatch extends TagEditRequest {
    public SelectionBatch(Object target, List items) {
        super(target, items);
    }
}
