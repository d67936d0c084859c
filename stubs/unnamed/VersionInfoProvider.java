// Stand-in for the ads SDK's provider of the version info; versionInfo() gives it.
package unnamed;

public abstract class VersionInfoProvider implements pl6 {
    public abstract o34 versionInfo();

    @Override
    public Object zzb() {
        return versionInfo();
    }
}
