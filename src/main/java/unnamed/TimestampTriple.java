/*
 * Holds three long times and an AuxState built fresh for each instance; UNSET carries the not-set
 * sentinel in all three times.
 */
package unnamed;

public final class TimestampTriple {
    // -9223372036854775807L marks a time that is not set
    public static final TimestampTriple UNSET = new TimestampTriple(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L);
    public final long timeA;
    public final long timeB;
    public final long timeC;
    public final AuxState extra;

    public TimestampTriple(long timeA, long timeB, long timeC) {
        this.timeA = timeA;
        this.timeB = timeB;
        this.timeC = timeC;
        this.extra = new AuxState(2, (byte)0);
    }
}
