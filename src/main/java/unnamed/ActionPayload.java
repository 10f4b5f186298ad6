package unnamed;

import java.util.List;

/** What CallbackAction acts on: a SelectionBatch under CallbackAction's name. */
public class ActionPayload extends SelectionBatch {
    public ActionPayload(Object target, List items) {
        super(target, items);
    }
}
