// Stand-in for Play Core's session status update, run by the pipeline for one stage.
package unnamed;

public class StatusUpdateTask implements Runnable {
    public StatusUpdateTask(int stageId, Pipeline pipeline) {
    }

    /** The new status is already stored in the session; this stand-in has no listeners to tell. */
    @Override
    public void run() {
    }
}
