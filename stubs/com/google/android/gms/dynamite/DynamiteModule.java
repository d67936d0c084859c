// Stand-in for Play services' dynamic module loader. No module is installed here, so loading fails.
package com.google.android.gms.dynamite;

import android.content.Context;
import android.os.IBinder;

public class DynamiteModule {
    public static final VersionPolicy PREFER_REMOTE = new VersionPolicy() {
    };

    public interface VersionPolicy {
    }

    public static class LoadingException extends Exception {
        public LoadingException(String message) {
            super(message);
        }
    }

    /**
     * Always throws; the real loader may fall back to a module bundled in the app.
     */
    public static DynamiteModule load(Context context, VersionPolicy policy, String moduleId) throws LoadingException {
        throw new LoadingException("No module " + moduleId + " is installed");
    }

    public IBinder instantiate(String className) throws LoadingException {
        throw new LoadingException("No class " + className + " in this module");
    }
}
