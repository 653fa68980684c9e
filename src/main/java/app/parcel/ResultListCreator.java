package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Rebuilds a ResultList from a SafeParcel stream. Id 1 is an int and ids 2 to 6 are lists.
 */
public final class ResultListCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // No record of present ids is kept here, so an absent list stays null and an absent int
        // stays 0.
        ArrayList arrayListCreateList = null;
        ArrayList arrayListCreateList2 = null;
        ArrayList arrayListCreateList3 = null;
        ArrayList arrayListCreateList4 = null;
        ArrayList arrayListCreateList5 = null;
        int iReadInt = 0;
        // Fields may arrive in any order. A repeated id overwrites the earlier value.
        while (parcel.dataPosition() < i) {
            int firstParcel = SafeParcelReader.readHeader(parcel);
            int secondParcel = SafeParcelReader.getFieldId(firstParcel);
            if (secondParcel == 1) {
                iReadInt = SafeParcelReader.readInt(parcel, firstParcel);
            } else if (secondParcel == 2) {
                arrayListCreateList = SafeParcelReader.s(parcel, firstParcel);
            } else if (secondParcel == 3) {
                arrayListCreateList2 = SafeParcelReader.s(parcel, firstParcel);
            } else if (secondParcel == 4) {
                arrayListCreateList3 = SafeParcelReader.s(parcel, firstParcel);
            } else if (secondParcel == 5) {
                arrayListCreateList4 = SafeParcelReader.s(parcel, firstParcel);
            } else if (secondParcel != 6) {
                SafeParcelReader.skipUnknownField(parcel, firstParcel);
            } else {
                arrayListCreateList5 = SafeParcelReader.s(parcel, firstParcel);
            }
        }
        // ensureAtEnd throws if reading went past the end declared in the header.
        SafeParcelReader.ensureAtEnd(parcel, i);
        return new ResultList(iReadInt, arrayListCreateList, arrayListCreateList2, arrayListCreateList3, arrayListCreateList4, arrayListCreateList5);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new ResultList[size];
    }
}
