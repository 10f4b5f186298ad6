// Stand-in for media3's TimedValueQueue, as OutputStreamInfo (TimestampTriple) makes one.
package unnamed;

public final class AuxState {
    public AuxState(int kind, byte marker) {
    }
}
