// Stand-in for Play Core's tagged logger: formats messages and logs them under a tag.
package unnamed;

import android.util.Log;

import java.util.Locale;

public class TaggedLogger {
    public final String tag;

    public TaggedLogger(String tag) {
        this.tag = tag;
    }

    public void error(String format, Object... args) {
        Log.e("PlayCore", tag + ": " + String.format(Locale.US, format, args));
    }
}
