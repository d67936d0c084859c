// Stand-in for androidx core's ShareCompat: the stream migration its IntentBuilder runs before starting a share (EXTRA_STREAM becomes the intent's ClipData with read permission).
package androidx.core.app;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;

public final class ShareCompat {
    public static void migrateExtraStreamToClipData(Intent intent) {
        Uri stream = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        if (stream == null) {
            intent.setClipData(null);
            intent.setFlags(intent.getFlags() & ~Intent.FLAG_GRANT_READ_URI_PERMISSION);
            return;
        }
        // The ClipData here holds only the stream Uri, without the intent's type or text, which
        // androidx also puts in.
        intent.setClipData(ClipData.newRawUri(null, stream));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }
}
