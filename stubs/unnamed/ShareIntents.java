// Stand-in for androidx core ShareCompat's stream migration (the step its IntentBuilder runs before starting a share): EXTRA_STREAM becomes the intent's ClipData with read permission.
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

public final class ShareIntents {
    public static void migrateStreams(Intent intent) {
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (stream == null) {
            intent.setClipData(null);
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return;
        }
        intent.setClipData(ClipData.newRawUri(null, stream));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
