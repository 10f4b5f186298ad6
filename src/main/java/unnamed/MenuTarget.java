package unnamed;

import java.util.List;

/** What the collection menu is for: an ActionPayload under MenuActions' name. */
public class MenuTarget extends ActionPayload {
    public MenuTarget(Object target, List items) {
        super(target, items);
    }
}
