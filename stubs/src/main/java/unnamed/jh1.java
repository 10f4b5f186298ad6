// Stand-in for media3's MediaSessionCompat, whose class loader reads a CustomAction's extras.
package unnamed;

public final class jh1 {
}
