/*
 * An immutable run of text given by start and end offsets and a right-to-left flag, with equality,
 * hashing and text built from all three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        if (this.start == bidiRun.start && this.end == bidiRun.end && this.isRtl == bidiRun.isRtl) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the order start, end, isRtl. start's hash is multiplied by 31
        // before end is mixed in through ObjectHelpers.mixHash, so equal runs always hash alike.
        int hash = Integer.hashCode(this.start) * 31;
        int combined = ObjectHelpers.mixHash(this.end, hash, 31);
        return Boolean.hashCode(this.isRtl) + combined;
    }

    @Override // java.lang.Object
    public final String toString() {
        return ObjectHelpers.newBuilder("BidiRun(start=", this.start, ", end=", this.end, ", isRtl=").append(this.isRtl).append(")").toString();
    }
}
