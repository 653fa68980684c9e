package v2;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * CREATOR for c_2; ids mirror c_2.writeToParcel: 1 status, 2 intent, 3 error, 4 bundle, 5 bytes,
 * 1000 version code.
 */
public final class e_2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = B2.b_2.M(parcel);
      int versionCode = 0;
      int statusCode = 0;
      int errorCode = 0;
      PendingIntent requestIntent = null;
      Bundle data = null;
      byte[] requestBytes = null;

      // Reads until the end from M, in any field order; unknown ids are skipped, and missing
      // fields stay 0 or null.
      while(parcel.dataPosition() < end) {
         int header = B2.b_2.D(parcel);
         switch (B2.b_2.w(header)) {
            case 1:
               statusCode = B2.b_2.F(parcel, header);
               break;
            case 2:
            requestIntent = (PendingIntent)B2.b_2.p(parcel, header, PendingIntent.CREATOR);
               break;
            case 3:
               errorCode = B2.b_2.F(parcel, header);
               break;
            case 4:
               data = B2.b_2.f(parcel, header);
               break;
            case 5:
               requestBytes = B2.b_2.g(parcel, header);
               break;
            case 1000:
               versionCode = B2.b_2.F(parcel, header);
               break;
            default:
               B2.b_2.L(parcel, header);
         }
      }

      B2.b_2.v(parcel, end);
      // The bundle has id 4 and the bytes id 5, in the same order as the constructor takes them.
      return new c_2(versionCode, statusCode, requestIntent, errorCode, data, requestBytes);
   }

   @Override
   public final Object[] newArray(int size) {
      return new c_2[size];
   }
}
