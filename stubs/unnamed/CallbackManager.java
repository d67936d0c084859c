// Stand-in for the Facebook SDK's CallbackManagerImpl: routes activity results to callbacks by request code.
package unnamed;

import android.content.Intent;

import java.util.HashMap;

public class CallbackManager {
    public static final Companion Companion = new Companion();
    public static final HashMap<Integer, Callback> staticCallbacks = new HashMap<>();
    public final HashMap<Integer, Callback> callbacks = new HashMap<>();

    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    public static final class Companion {
    }

    public enum RequestCodeOffset {
        Login(0);

        private final int offset;

        RequestCodeOffset(int offset) {
            this.offset = offset;
        }

        public int toRequestCode() {
            // The base is fixed at 0xface here, so Login gives 0xface + 0 = 64206. The Facebook
            // SDK instead uses its configurable callback request code offset, which is 0xface by
            // default.
            return 0xface + offset;
        }
    }
}
