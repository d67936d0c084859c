// Stand-in for the ads SDK's injected device info: a DependencyFactory built from the dependencies it is given.
package unnamed;

public class DeviceInfo extends DependencyFactory {
    public DeviceInfo(Object... dependencies) {
        super(dependencies);
    }
}
