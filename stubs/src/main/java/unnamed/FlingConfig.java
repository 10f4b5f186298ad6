// Stand-in for Compose foundation's BringIntoViewSpec (read by a constructor that does not keep it).
package unnamed;

public interface FlingConfig {
}
