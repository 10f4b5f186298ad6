package unnamed;

/**
 * Where a menu action sends what the user picked (tracks to add to a playlist, a collection or a
 * track to act on); the main screen shows the matching dialog.
 */
public interface ItemRepository {
    void add(Object item);
}
