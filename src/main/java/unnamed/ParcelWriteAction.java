/*
 * Carries one long value for two paths: measure() passes it to the scope along with the target
 * adapted as content, and writeTo() writes it to the parcel under the target's key. Each path
 * casts target to a different type.
 */
package unnamed;

import android.os.RemoteException;

public final class ParcelWriteAction implements ParcelWritable, MeasureAction {
    public final Object target;
    public final long value;

    public ParcelWriteAction(long value, Object target) {
        this.target = target;
        this.value = value;
    }

    @Override
    public Object measure(MeasureContext scope, MeasureTarget measurable, int index) {
        ContentSource content = (ContentSource)this.target;
        long value = this.value;
        return scope.measure(measurable, ContentAdapters.adapt(content), 0, value);
    }

    @Override
    public void writeTo(ParcelWriter parcel, int slot) throws RemoteException {
        ParcelSlot field = (ParcelSlot)this.target;
        long value = this.value;
        parcel.writeLong(field.key, slot, value);
    }
}
