// Stand-in for Compose text's ResolvedTextDirection.
package unnamed;

public enum TextDirectionKind {
    Ltr, Rtl
}
