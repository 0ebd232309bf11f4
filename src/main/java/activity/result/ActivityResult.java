/*
 * Holds an activity's result code and optional Intent, and writes them into a Parcel in a fixed
 * order: the code, then a 0 or 1 flag for whether an Intent follows, then the Intent only when the
 * flag is 1. Any reader must consume the fields in that same order.
 */
package activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityResult implements Parcelable {
    public final Intent data;
    public final int resultCode;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }

    public ActivityResult(int resultCode, Intent data) {
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;
        // -1 prints as RESULT_OK and 0 as RESULT_CANCELED, and any other code prints as its
        // number, so a code of 5 gives "resultCode=5".
        sb.append(code != -1 ? code != 0 ? String.valueOf(code) : "RESULT_CANCELED" : "RESULT_OK");
        sb.append(", data=");
        sb.append(this.data);
        sb.append('}');
        return sb.toString();
    }
}
