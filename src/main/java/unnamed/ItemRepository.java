package unnamed;

/** A request sink of AudioShareHelper (the scaffold branch gives it its members). */
public interface ItemRepository {
}
