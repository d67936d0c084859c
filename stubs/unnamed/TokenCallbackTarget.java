// Stand-in for Play services' token callback target: a remote callback and a logger; deliverValue() and deliverFailure() take the value or failure delivered.
package unnamed;

import android.os.RemoteException;
import android.util.Log;

public class TokenCallbackTarget {
    public Remote remote;
    public Logger logger;

    public void deliverValue(Object result) {
    }

    public void deliverFailure(Object error) {
    }

    public interface Remote {
        void sendTokenResult(TokenResult result) throws RemoteException;
    }

    public static class Logger {
        public String tag;

        public void warn(String message, Throwable error, Object... args) {
            Log.w(tag, String.format(message, args), error);
        }
    }
}
