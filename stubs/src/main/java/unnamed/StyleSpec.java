// Stand-in for Compose UI's DialogProperties.
package unnamed;

public interface StyleSpec {
}
