// Stand-in for the ads SDK's injected device info: a DependencyFactory.
package unnamed;

public class DeviceInfo extends DependencyFactory {
}
