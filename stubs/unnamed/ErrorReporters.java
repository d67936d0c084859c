// Stand-in for the ads SDK's error reporter: report logs the failure.
package unnamed;

import android.content.Context;
import android.util.Log;

public final class ErrorReporters {
    private static final ErrorReporters INSTANCE = new ErrorReporters();

    public static ErrorReporters forContext(Context context) {
        return INSTANCE;
    }

    public void report(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
