/*
 * Static helper with a private constructor; create returns a new Intent with the given action and
 * MIME type set.
 */
package unnamed;

import android.content.Intent;

/**
 * Builds the implicit intents the screens start: an action with a MIME type (share text, pick an
 * image, insert a contact).
 */
public final class IntentUtils {
    private IntentUtils() {
    }

    public static Intent create(String action, String type) {
        return new Intent(action).setType(type);
    }
}
