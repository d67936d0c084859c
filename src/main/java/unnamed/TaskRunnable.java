/*
 * Runs one of three jobs, chosen by taskType, with the meaning of target, arg1 and arg2 depending
 * on that type. Type 0 delivers a network response or error to a request, then either marks it
 * intermediate or finishes it, and then runs an optional callback. Type 1 hands the analytics
 * tracker's bound measurement service to a callback and reports any exception it throws. Every
 * other type starts the tracker's service and dispatches an event to it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

// A thread task dispatcher.
public final class TaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object arg1;
    public final Object arg2;

    public TaskRunnable(Object target, Object arg1, Object arg2, int taskType) {
        this.taskType = taskType;    // 0-2: task type
        this.target = target;        // Primary target object
        this.arg1 = arg1;            // First argument
        this.arg2 = arg2;            // Second argument
    }

    /**
     * Fills the slots the default branch reads: arg2 holds the tracker, target the event and arg1
     * the name.
     */
    public TaskRunnable(Tracker tracker, Event event, String name) {
        this.taskType = 2;
        this.arg2 = tracker;
        this.target = event;
        this.arg1 = name;
    }

    @Override
    public final void run() {
        // Any taskType other than 0 or 1 falls to the default branch.
        switch (this.taskType) {
            case 0: {
                // Task type 0: Network request completion
                Request request = (Request) this.target;
                request.prepare();

                Response response = (Response) this.arg1;
                boolean succeeded = response.error == null;
                if (succeeded) {
                    request.deliverResponse(response.data);
                } else {
                    request.deliverError(response.error);
                }

                // An intermediate response only adds a marker and leaves the request open for the
                // final one; any other response finishes it.
                if (response.intermediate) {
                    request.addMarker("intermediate-response");
                } else {
                    request.finish("done");
                }

                Runnable callback = (Runnable) this.arg2;
                if (callback != null) {
                    callback.run();
                }

                return;
            }
            case 1: {
                // Task type 1: Tracker callback execution
                AnalyticsTracker tracker = (AnalyticsTracker) this.target;
                TrackCallback callback = (TrackCallback) this.arg1;
                String name = (String) this.arg2;
                AtomicReference<IAppMeasurementService> serviceRef = tracker.serviceRef;
                // With no bound service the callback is skipped and nothing is reported.
                if (serviceRef.get() != null) {
                    try {
                        callback.onSuccess(serviceRef.get());
                    } catch (Exception e) {
                        // The exception is not rethrown; the failure is reported with the name and
                        // false.
                        tracker.reportFailure(name, false);
                    }
                }

                return;
            }
            default: {
                // Task type 2: Generic service dispatch (default case)
                Tracker tracker = (Tracker) this.arg2;  // Tracker instance
                // The service is started before the event is dispatched to it.
                tracker.service.start();
                Event event = (Event) this.target;
                String name = (String) this.arg1;
                tracker.service.dispatch(event, name);
            }
        }
    }
}
