package v2;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Builds b_2 from field ids 1 key, 2 code, 3 length, 4 pack, 5 data and 1000 version code.
 */
public final class d_2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = B2.b_2.M(parcel);
      int versionCode = 0;
      int code = 0;
      String key = null;
      byte[] pack = null;
      Bundle data = null;
      long length = 0L;

      // Fields may come in any order; unknown ids are skipped by L and absent ones keep their 0 or
      // null defaults.
      while(parcel.dataPosition() < end) {
         int header = B2.b_2.D(parcel);
         switch (B2.b_2.w(header)) {
            case 1:
               key = B2.b_2.q(parcel, header);
               break;
            case 2:
               code = B2.b_2.F(parcel, header);
               break;
            case 3:
               length = B2.b_2.H(parcel, header);
               break;
            case 4:
               pack = B2.b_2.g(parcel, header);
               break;
            case 5:
               data = B2.b_2.f(parcel, header);
               break;
            case 1000:
               versionCode = B2.b_2.F(parcel, header);
               break;
            default:
               B2.b_2.L(parcel, header);
         }
      }

      B2.b_2.v(parcel, end);
      // Constructor order differs from id order, so arguments must be matched by name, not id.
      return new b_2(versionCode, key, code, length, pack, data);
   }

   @Override
   public final Object[] newArray(int size) {
      return new b_2[size];
   }
}
