// Stand-in for androidx browser's CustomTabsIntent: opens the link with ACTION_VIEW.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BrowserTabIntent {
    BrowserTabIntent(Integer toolbarColor) {
    }

    public void open(Context context, Uri uri) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public static class Builder {
        public final ColorParams colorParams = new ColorParams();

        public BrowserTabIntent build() {
            return new BrowserTabIntent(colorParams.toolbarColor);
        }
    }

    public static class ColorParams {
        public Integer toolbarColor;
    }
}
