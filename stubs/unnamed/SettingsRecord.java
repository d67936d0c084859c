// Stand-in for Play services' settings parcel data: numbers, texts, feature entries and an optional parent record.
package unnamed;

import android.os.Parcelable;

import java.util.List;

public final class SettingsRecord {
    public static final Parcelable.Creator<SettingsRecord> CREATOR = new SettingsCreator();

    public final int firstNumber;
    public final int secondNumber;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final int thirdNumber;
    public final List items;
    public final SettingsRecord parent;

    public SettingsRecord(int firstNumber, int secondNumber, String firstText, String secondText, String thirdText, int thirdNumber, List items, SettingsRecord parent) {
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.thirdNumber = thirdNumber;
        this.items = items;
        this.parent = parent;
    }
}
