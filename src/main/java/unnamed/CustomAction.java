/*
 * A Parcelable holder for a media-session custom action: an action string, a display name, an icon
 * id and an extras Bundle. The Parcel constructor reads the fields in the order writeToParcel
 * writes them (string, CharSequence, int, Bundle), so both sides must stay in step.
 */
package unnamed;

import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public final class CustomAction implements Parcelable {
    public static final Parcelable.Creator<CustomAction> CREATOR = new ParcelCreator(24);
    public final String action;
    /**
     * Neither constructor sets this field, so it stays null until it is assigned.
     */
    public PlaybackState.CustomAction customAction;
    public final Bundle extras;
    public final int icon;
    public final CharSequence name;

    public CustomAction(Parcel parcel) {
        String readString = parcel.readString();
        // getClass() throws NullPointerException if the parcel held null, so action and name are
        // never null after unparcelling.
        readString.getClass();
        this.action = readString;
        CharSequence charSequence = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        charSequence.getClass();
        this.name = charSequence;
        this.icon = parcel.readInt();
        // The Bundle is read with LegacySessionCompat's class loader, which is used for any custom
        // Parcelables inside extras.
        this.extras = parcel.readBundle(LegacySessionCompat.class.getClassLoader());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        // The action string is left out of this text.
        return "Action:mName='" + this.name + ", mIcon=" + this.icon + ", mExtras=" + this.extras;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.action);
        TextUtils.writeToParcel(this.name, parcel, flags);
        parcel.writeInt(this.icon);
        parcel.writeBundle(this.extras);
    }

    public CustomAction(String action, CharSequence name, int icon, Bundle extras) {
        this.action = action;
        this.name = name;
        this.icon = icon;
        this.extras = extras;
    }
}
