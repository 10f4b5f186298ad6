/*
 * Reads and writes a Parcel as a run of sections, each headed by two ints: its total length
 * including the header, and its field id. writeField opens a section and patches the previous
 * section's length. hasField walks headers forward from position up to end. createChild starts a
 * nested writer at the parcel's current position that shares the caches.
 */
package unnamed;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelSectionWriter extends ParcelSectionBase {
    public final Parcel parcel;
    /**
     * Maps each field id to the parcel offset of its section header, so that section's length can
     * be patched later.
     */
    public final SparseIntArray offsets;
    public final int start;
    public final int end;
    public int position;
    public final String prefix;
    public int currentField;
    public int currentKey;

    public ParcelSectionWriter(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new LookupCache(), new LookupCache(), new LookupCache());
    }

    @Override
    public final ParcelSectionWriter createChild() {
        Parcel parcel2 = this.parcel;
        int dataPosition = parcel2.dataPosition();
        int end;
        // Before any section has been read, the child keeps this writer's end; afterwards it is
        // bounded by the end of the section just read.
        if(this.position == this.start) {
            end = this.end;
        }
        else {
            end = this.position;
        }

        String prefix = SharedHelpers.concat(new StringBuilder(), this.prefix, "  ");

        LookupCache writeCache;
        LookupCache classCache;
        writeCache = this.writeCache;
        classCache = this.classCache;
        return new ParcelSectionWriter(parcel2, dataPosition, end, prefix, readCache, writeCache, classCache);
    }

    @Override
    public final boolean hasField(int field) {
        // Walk the section headers until the requested field id is reached.
        while(true) {
            int position = this.position;
            int currentKey = this.currentKey;
            if(position >= end) {
                return currentKey == field;
            }

            // Keys are compared as decimal strings, so scanning stops early only when the current
            // key's text sorts after the field's; key 10 sorts before field 9.
            if(currentKey == field) {
                break;
            }
            else if(String.valueOf(currentKey).compareTo(String.valueOf(field)) > 0) {
                return false;
            }
            else {
                int sectionStart = this.position;
                Parcel source = this.parcel;
                source.setDataPosition(sectionStart);
                int length = source.readInt();
                this.currentKey = source.readInt();
                // position advances by the stored length, which includes the 8 header bytes, so it
                // lands on the next header.
                this.position += length;
            }
        }

        return true;
    }

    @Override
    public final void writeField(int field) {
        int currentField = this.currentField;
        SparseIntArray offsets = this.offsets;
        Parcel parcel = this.parcel;
        if(currentField >= 0) {
            int offset = offsets.get(currentField);
            int currentOffset = parcel.dataPosition();

            parcel.setDataPosition(offset);
            // Writes the distance from the old header to the current position into the old
            // section's zero placeholder, then restores the position.
            parcel.writeInt(currentOffset - offset);
            parcel.setDataPosition(currentOffset);
        }

        this.currentField = field;
        offsets.put(field, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(field);
    }

    public ParcelSectionWriter(Parcel parcel, int start, int end, String prefix, LookupCache readCache, LookupCache writeCache, LookupCache classCache) {
        super(readCache, writeCache, classCache);
        this.offsets = new SparseIntArray();
        this.currentField = -1;
        this.currentKey = -1;
        this.parcel = parcel;
        this.start = start;
        this.end = end;
        this.position = start;
        this.prefix = prefix;
    }
}
