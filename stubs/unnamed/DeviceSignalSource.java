// Stand-in for the ads SDK's injected device signal source: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class DeviceSignalSource extends DependencyFactory {
    public DeviceSignalSource(Object... dependencies) {
        super(dependencies);
    }
}
