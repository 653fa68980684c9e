package v2;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class c_2 extends B2.a_2 {
   public static final Parcelable.Creator<c_2> CREATOR = new e_2();
   final int e;
   public final int a;
   public final PendingIntent b;
   public final int c;
   final Bundle f;
   public final byte[] d;

   c_2(int versionCode, int statusCode, PendingIntent pendingIntent, int errorCode, Bundle bundle, byte[] data) {
      this.e = versionCode;
      this.a = statusCode;
      this.c = errorCode;
      this.f = bundle;
      this.d = data;
      this.b = pendingIntent;
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Ids 1 to 5 and 1000 must match those read by e_2, the CREATOR; the position from a() is
      // handed back to b() after the last field.
      int headerPosition = B2.c_2.a(parcel);
      B2.c_2.t(parcel, 1, this.a);
      B2.c_2.C(parcel, 2, this.b, flags, false);
      B2.c_2.t(parcel, 3, this.c);
      B2.c_2.j(parcel, 4, this.f, false);
      B2.c_2.k(parcel, 5, this.d, false);
      // The version code uses id 1000, apart from the data ids 1 to 5.
      B2.c_2.t(parcel, 1000, this.e);
      B2.c_2.b(parcel, headerPosition);
   }
}
