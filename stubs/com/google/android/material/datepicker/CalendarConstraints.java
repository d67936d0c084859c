// Stand-in for Material's CalendarConstraints: the parcelable bounds of a date picker (none here).
package com.google.android.material.datepicker;

import android.os.Parcel;
import android.os.Parcelable;

public class CalendarConstraints implements Parcelable {
    public static final Creator<CalendarConstraints> CREATOR = new Creator<CalendarConstraints>() {
        @Override
        public CalendarConstraints createFromParcel(Parcel source) {
            return new CalendarConstraints();
        }

        @Override
        public CalendarConstraints[] newArray(int size) {
            return new CalendarConstraints[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Nothing is written, so unparceling yields an empty instance; Material parcels its start, end
     * and validator.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
