// Stand-in for the ads SDK's provider of request parameters; params() gives them.
package unnamed;

public abstract class RequestParamsProvider implements AdFactory {
    public abstract RequestParams params();

    @Override
    public Object zzb() {
        return params();
    }
}
