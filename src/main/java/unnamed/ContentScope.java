package unnamed;

/** The receiver a two-argument slot's content runs in. */
public interface ContentScope {
}
