// Stand-in for Play services' token callback target: a remote callback, a logger, and the last value or failure delivered.
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public class bf7 {
    public final Remote a;
    public final Logger b;
    public Object value;
    public Object failure;

    public bf7(Remote remote, Logger logger) {
        this.a = remote;
        this.b = logger;
    }

    public void a(Object result) {
        this.value = result;
    }

    public void c(Object error) {
        this.failure = error;
    }

    public interface Remote {
        void c(vj7 result) throws RemoteException;
    }

    public static class Logger {
        public final String tag;

        public Logger(String tag) {
            this.tag = tag;
        }

        public void b(String message, Throwable error, Object... args) {
            Log.w(tag, String.format(message, args), error);
        }
    }
}
