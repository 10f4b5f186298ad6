package unnamed;

import java.util.List;

/**
 * The tag editor's request (SelectionBatch under MediaTagWriteCoroutine's name): tracks picked one
 * by one (target null: every field is edited), or the tracks of a collection (target its kind, a
 * FolderGroup: only the shared fields are edited).
 */
public class TagEditRequest {
    public final Object target;
    public final List items;

    public TagEditRequest(Object target, List items) {
        this.target = target;
        this.items = items;
    }

    public final List<TrackInfo> getTracks() {
        return items;
    }

    public final Object getSharedEdit() {
        return target;
    }
}
