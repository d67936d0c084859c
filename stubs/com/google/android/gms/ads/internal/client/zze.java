// Stand-in for the mobile ads SDK's ad error parcel: zzb holds the error's message.
package com.google.android.gms.ads.internal.client;

import android.os.Parcel;
import android.os.Parcelable;

public class zze implements Parcelable {
    public String zzb;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(zzb);
    }
}
