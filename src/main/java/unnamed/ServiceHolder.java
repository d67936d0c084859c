/*
 * Injectable wrapper holding a single service, supplied at construction.
 */
package unnamed;

public final class ServiceHolder implements Injectable {

    public final ServiceInstance service;

    public ServiceHolder(ServiceProvider serviceProvider) {
        this.service = serviceProvider;
    }
}
