// Stand-in for a dependency-injection library's service instance type.
package unnamed;

public interface ServiceInstance {
}
