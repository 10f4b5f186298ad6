// Stand-in for Compose UI's Brush under the name text styles give it (ui's Brush is one).
package unnamed;

public interface BrushRef {
}
