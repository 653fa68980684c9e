package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Record written in SafeParcel format. Its field ids 1 to 4 are the contract with the reading
 * creator.
 */
public class ResultInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResultInfo> CREATOR = new ResultInfoCreator();
    final int version;
    private boolean enabled;
    private long timestamp;
    private final boolean locked;

    ResultInfo(int version, boolean enabled, long timestamp, boolean locked) {
        this.version = version;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.locked = locked;
    }
public long getTimestamp() {
        return this.timestamp;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The header is opened first and finished last, so a reader can find this object's end.
        // Ids must stay stable: 1 version, 2 enabled, 3 timestamp, 4 locked.
        int iBeginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        int i = this.version;
        SafeParcelWriter.writeInt(parcel, 1, i);
        SafeParcelWriter.writeBoolean(parcel, 2, isEnabled());
        SafeParcelWriter.writeLong(parcel, 3, getTimestamp());
        SafeParcelWriter.writeBoolean(parcel, 4, isLocked());
        SafeParcelWriter.finishObjectHeader(parcel, iBeginObjectHeader);
    }



}
