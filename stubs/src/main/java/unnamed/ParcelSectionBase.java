// Stand-in for androidx's VersionedParcel: the caches its subclasses share, and the field-section steps.
package unnamed;

public abstract class ParcelSectionBase {
    public final LookupCache readCache, writeCache, classCache;

    public ParcelSectionBase(LookupCache readCache, LookupCache writeCache, LookupCache classCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.classCache = classCache;
    }

    public abstract ParcelSectionBase createChild();

    public abstract boolean hasField(int field);

    public abstract void writeField(int field);
}
