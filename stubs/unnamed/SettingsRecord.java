// Stand-in for Play services' settings parcel data, built from numbers, texts, feature entries and an optional parent record.
package unnamed;

import android.os.Parcelable;

import java.util.List;

public final class SettingsRecord {
    public static final Parcelable.Creator<SettingsRecord> CREATOR = new SettingsCreator();

    public SettingsRecord(int firstNumber, int secondNumber, String firstText, String secondText, String thirdText, int thirdNumber, List items, SettingsRecord parent) {
    }
}
