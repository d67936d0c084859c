// Stand-in for the ads SDK's provider of the version info; a() gives it.
package unnamed;

public abstract class fa4 implements pl6 {
    public abstract o34 a();

    @Override
    public Object zzb() {
        return a();
    }
}
