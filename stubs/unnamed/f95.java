// Stand-in for the ads SDK's client services object built by ClientServicesFactory.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class f95 {
    public f95(Context context, o34 versionInfo, go5 params, Executor executor, jq4 client, ow4 monitor, ym3 collector, v65 reporter) {
    }
}
