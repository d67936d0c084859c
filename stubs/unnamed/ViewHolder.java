// Stand-in for the ads SDK's injected view holder: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class ViewHolder extends DependencyFactory {
    public ViewHolder(Object... dependencies) {
        super(dependencies);
    }
}
