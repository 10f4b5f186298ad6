// Stand-in for media3's Format.
package unnamed;

public class Format {
}
