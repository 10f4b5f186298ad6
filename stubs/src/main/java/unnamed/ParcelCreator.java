// Stand-in for the Parcelable creators by kind; kind 24 reads a CustomAction.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator<CustomAction> {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public CustomAction createFromParcel(Parcel parcel) {
        return new CustomAction(parcel);
    }

    @Override
    public CustomAction[] newArray(int size) {
        return new CustomAction[size];
    }
}
