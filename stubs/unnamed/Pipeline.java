// Stand-in for Play Core's asset-pack session pipeline: sessions by stage id, a lock over them, and
// tasks run under that lock.
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class Pipeline {
    public final ReentrantLock lock = new ReentrantLock();
    public final Map<Integer, Session> sessions = new HashMap<>();

    public Session getSession(int stageId) {
        Session session = sessions.get(stageId);
        if (session == null) {
            throw new PipelineException("Session " + stageId + " not found");
        }
        return session;
    }

    public void execute(Runnable task) {
        lock.lock();
        try {
            task.run();
        } finally {
            lock.unlock();
        }
    }

    public static class Session {
        public final SessionInfo info = new SessionInfo();
    }

    public static class SessionInfo {
        public int status;
    }
}
