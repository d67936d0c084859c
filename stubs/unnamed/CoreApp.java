// Stand-in for Firebase's core app (FirebaseApp): the default instance and its components.
package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class CoreApp {
    private static CoreApp instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();
    private boolean deleted;

    private CoreApp(Context context) {
        this.context = context.getApplicationContext();
        components.put(CrashReporter.class, new CrashReporter(this));
    }

    public static synchronized CoreApp initialize(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new CoreApp(context);
        }
        return instance;
    }

    public static synchronized CoreApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default CoreApp is not initialized in this process.");
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public <T> T getComponent(Class<T> type) {
        ensureNotDeleted();
        return (T) components.get(type);
    }

    public void ensureNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("CoreApp was deleted");
        }
    }
}
