// Stand-in for the measurement library's logged event, handed as is to Tracker.Service.dispatch.
package unnamed;

public class Event {
}
