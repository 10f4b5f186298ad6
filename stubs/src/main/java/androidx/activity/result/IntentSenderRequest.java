// Stand-in for androidx.activity's IntentSenderRequest and its Builder.
package androidx.activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentSenderRequest extends unnamed.IntentSenderRequest {
    public static final Parcelable.Creator<IntentSenderRequest> CREATOR = new Parcelable.Creator<IntentSenderRequest>() {
        @Override
        public IntentSenderRequest createFromParcel(Parcel in) {
            return new IntentSenderRequest(in.readParcelable(null, IntentSender.class), in.readParcelable(null, Intent.class), in.readInt(), in.readInt());
        }

        @Override
        public IntentSenderRequest[] newArray(int size) {
            return new IntentSenderRequest[size];
        }
    };

    IntentSenderRequest(IntentSender intentSender, Intent fillInIntent, int flagsMask, int flagsValues) {
        super(intentSender, fillInIntent, flagsMask, flagsValues);
    }

    public static final class Builder {
        private final IntentSender intentSender;

        public Builder(IntentSender intentSender) {
            this.intentSender = intentSender;
        }

        /**
         * Fill-in intent and flags are fixed at null and 0 here; the androidx Builder can set them
         * through setFillInIntent and setFlags.
         */
        public IntentSenderRequest build() {
            return new IntentSenderRequest(intentSender, null, 0, 0);
        }
    }
}
