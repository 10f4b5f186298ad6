// Stand-in for Compose text's EditProcessor.
package unnamed;

import java.util.List;

public abstract class EditProcessor {
    public abstract EditorValue applyCommands(List commands);
}
