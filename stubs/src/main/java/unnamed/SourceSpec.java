// Stand-in for media3's DataSpec: what a ReadableSource opens.
package unnamed;

public class SourceSpec {
}
