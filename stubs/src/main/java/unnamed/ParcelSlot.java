// Stand-in for media3's MediaControllerImplBase as a remote task reads it: key is its controller stub.
package unnamed;

public class ParcelSlot {
    public IMediaController key;
}
