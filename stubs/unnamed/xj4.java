// Stand-in for the ads SDK's provider of request parameters; a() gives them.
package unnamed;

public abstract class xj4 implements pl6 {
    public abstract go5 a();

    @Override
    public Object zzb() {
        return a();
    }
}
