// Stand-in for the measurement library's event tracker: hands an event to its service.
package unnamed;

public class Tracker {
    public Service service;

    public interface Service {
        void start();

        void dispatch(Event event, String name);
    }
}
