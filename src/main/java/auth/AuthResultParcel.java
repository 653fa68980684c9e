package auth;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Carries a status code, a result code and an extras bundle. Field ids 1 to 3 written here must
 * match the ids that AuthResultParcelCreator reads.
 */
public class AuthResultParcel extends AbstractSafeParcelable {

    AuthResultParcel(int statusCode, int resultCode, Bundle extras) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.extras = extras;
    }

    private int resultCode;

    public int getResultCode() {
        return resultCode;
    }

    private Bundle extras;

    final int statusCode;

    public static final Parcelable.Creator<AuthResultParcel> CREATOR = new AuthResultParcelCreator();

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
        int statusCode = this.statusCode;
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        int resultCode = getResultCode();
        SafeParcelWriter.writeInt(parcel, 2, resultCode);
        // With false, a null bundle writes no field at all, and the reader's bundle then stays
        // null.
        SafeParcelWriter.writeBundle(parcel, 3, this.extras, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
    }
}
