// Stand-in for Play services' token callback target: a remote callback and a logger; a() and c() take the value or failure delivered.
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public class bf7 {
    public Remote a;
    public Logger b;

    public void a(Object result) {
    }

    public void c(Object error) {
    }

    public interface Remote {
        void c(vj7 result) throws RemoteException;
    }

    public static class Logger {
        public String tag;

        public void b(String message, Throwable error, Object... args) {
            Log.w(tag, String.format(message, args), error);
        }
    }
}
