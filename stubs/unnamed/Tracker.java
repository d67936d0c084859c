// Stand-in for the measurement library's event tracker: hands an event to its service.
package unnamed;

public class Tracker {
    public final Service service;

    public Tracker(Service service) {
        this.service = service;
    }

    public interface Service {
        void start();

        void dispatch(Event event, String name);
    }
}
