/*
 * Holds an immutable set of version fields and writes them into a Parcel as a safe-parcelable with
 * field ids 2 to 6 inside a header. The four- and two-argument constructors build the version
 * string or fill in fixed numbers before handing off to the full constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class VersionInfoParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<VersionInfoParcel> CREATOR = new PartCreator();

    public final String versionString;

    public final int majorVersion;

    public final int minorVersion;

    public final boolean isDebug;

    public final boolean isTestBuild;

    public VersionInfoParcel(int clientJarVersion, int clientPackageVersion, boolean isNonGoogleMobileAds, boolean isTestBuild) {
        // The string ends in "0" when isNonGoogleMobileAds is true and "1" otherwise. That flag is
        // stored in isDebug, and the two version ints become majorVersion and minorVersion.
        this(InlineHelpers.builderOf("afma-sdk-a-v", clientJarVersion, ".", clientPackageVersion, ".").append(
                isNonGoogleMobileAds ? "0" : "1").toString(), clientJarVersion,
                clientPackageVersion, isNonGoogleMobileAds, isTestBuild);
    }

    public static VersionInfoParcel createDefault() {
        // Uses the same number for both versions, with the flag set, so the string ends in "0".
        return new VersionInfoParcel(12451000, 12451000, true, false);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader is given the start position so the header can be completed after the fields
        // are written. The field ids must stay stable for any reader.
        int headerStart = ParcelWriter.beginHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, this.versionString);
        ParcelWriter.writeInt(parcel, 3, this.majorVersion);
        ParcelWriter.writeInt(parcel, 4, this.minorVersion);
        ParcelWriter.writeBoolean(parcel, 5, this.isDebug);
        ParcelWriter.writeBoolean(parcel, 6, this.isTestBuild);
        ParcelWriter.finishHeader(parcel, headerStart);
    }

    public VersionInfoParcel(int clientPackageVersion, boolean isTestBuild) {
        // This uses a fixed first version with the third flag set to true.
        this(233012000, clientPackageVersion, true, isTestBuild);
    }

    public VersionInfoParcel(String versionString, int majorVersion, int minorVersion, boolean isDebug, boolean isTestBuild) {
        this.versionString = versionString;
        this.majorVersion = majorVersion;
        this.minorVersion = minorVersion;
        this.isDebug = isDebug;
        this.isTestBuild = isTestBuild;
    }
}
