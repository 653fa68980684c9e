package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Rebuilds a PartialResult from a SafeParcel stream. Id 1 is an int, 2 a typed list, 3 an int and
 * 4 a nested ResultList.
 */
public final class PartialResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Records which ids were actually read, so an absent field can be told apart from a 0 or
        // null default.
        HashSet hashSet = new HashSet();
        int iReadInt = 0;
        ArrayList arrayListCreateTypedList = null;
        ResultList resultList = null;
        int iReadInt2 = 0;
        // validateObjectHeader returns this object's end offset, and fields are read until that
        // point.
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int i = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(i);
            // A repeated id overwrites the earlier value.
            if (field == 1) {
                iReadInt2 = SafeParcelReader.readInt(parcel, i);
                hashSet.add(1);
            } else if (field == 2) {
                arrayListCreateTypedList = SafeParcelReader.createTypedList(parcel, i, StringResult.CREATOR);
                hashSet.add(2);
            } else if (field == 3) {
                iReadInt = SafeParcelReader.readInt(parcel, i);
                hashSet.add(3);
            } else if (field != 4) {
                SafeParcelReader.skipUnknownField(parcel, i);
            } else {
                resultList = (ResultList) SafeParcelReader.createParcelable(parcel, i, ResultList.CREATOR);
                hashSet.add(4);
            }
        }
        // A position past the declared end means a field overran the object. That throws instead
        // of returning a result.
        if (parcel.dataPosition() == iValidateObjectHeader) {
            return new PartialResult(hashSet, iReadInt2, arrayListCreateTypedList, iReadInt, resultList);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + iValidateObjectHeader, parcel);
    }
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new PartialResult[size];
    }
}
