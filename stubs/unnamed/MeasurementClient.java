// Stand-in for the measurement library's client of the measurement service, with its task base.
package unnamed;

public class MeasurementClient {
    /** The bound measurement service, or null while unbound. */
    public MeasurementService service;

    /** A call to the service: run() makes it, onFailure() answers the caller when it cannot run. */
    public abstract class MeasurementTask {
        public MeasurementTask(boolean reportErrors) {
        }

        public abstract void run();

        public abstract void onFailure();
    }
}
