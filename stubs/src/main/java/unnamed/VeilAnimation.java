// Stand-in for Compose animation's veil (scrim colour) animation spec.
package unnamed;

public interface VeilAnimation {
}
