package unnamed;

/** The tag editor's field values (the tag editor's). */
public class FilterOptions {
}
