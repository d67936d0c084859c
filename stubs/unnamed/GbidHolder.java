// Stand-in for the ads SDK's holder of the object that carries the "is_gbid" bundle.
package unnamed;

public class GbidHolder {
    public Object bundleHolder;
}
