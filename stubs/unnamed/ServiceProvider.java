// Stand-in for a dependency-injection library's provider of a service instance.
package unnamed;

public interface ServiceProvider extends ServiceInstance {
}
