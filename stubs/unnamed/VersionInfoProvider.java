// Stand-in for the ads SDK's provider of the version info; versionInfo() gives it.
package unnamed;

public abstract class VersionInfoProvider implements AdFactory {
    public abstract VersionInfoParcel versionInfo();

    @Override
    public Object zzb() {
        return versionInfo();
    }
}
