package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.HashSet;

/**
 * Rebuilds a StringResult from a SafeParcel stream. Id 1 is an int, 2 a nested ResultDetail and 3
 * to 5 strings.
 */
public final class StringResultCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int iValidateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Records which ids were read, so a missing string or int can be told apart from a written
        // null or 0.
        HashSet hashSet = new HashSet();
        ResultDetail resultDetail = null;
        String strCreateString = null;
        String strCreateString2 = null;
        String strCreateString3 = null;
        int iReadInt = 0;
        while (parcel.dataPosition() < iValidateObjectHeader) {
            int i = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(i);
            if (field == 1) {
                iReadInt = SafeParcelReader.readInt(parcel, i);
                hashSet.add(1);
            } else if (field == 2) {
                // The nested detail is read by its own creator inside this field's bounds.
                resultDetail = (ResultDetail) SafeParcelReader.createParcelable(parcel, i, ResultDetail.CREATOR);
                hashSet.add(2);
            } else if (field == 3) {
                strCreateString = SafeParcelReader.createString(parcel, i);
                hashSet.add(3);
            } else if (field == 4) {
                strCreateString2 = SafeParcelReader.createString(parcel, i);
                hashSet.add(4);
            } else if (field != 5) {
                SafeParcelReader.skipUnknownField(parcel, i);
            } else {
                strCreateString3 = SafeParcelReader.createString(parcel, i);
                hashSet.add(5);
            }
        }
        // The read must end exactly at the declared end. Overrunning it throws a ParseException
        // instead of returning a result.
        if (parcel.dataPosition() == iValidateObjectHeader) {
            return new StringResult(hashSet, iReadInt, resultDetail, strCreateString, strCreateString2, strCreateString3);
        }
        throw new SafeParcelReader.ParseException("Overread allowed size end=" + iValidateObjectHeader, parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new StringResult[size];
    }
}
