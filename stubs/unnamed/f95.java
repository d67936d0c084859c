// Stand-in for the ads SDK's client services object built by ClientServicesFactory.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class f95 {
    public final Context context;
    public final o34 versionInfo;
    public final go5 params;
    public final Executor executor;
    public final jq4 client;
    public final ow4 monitor;
    public final ym3 collector;
    public final v65 reporter;

    public f95(Context context, o34 versionInfo, go5 params, Executor executor, jq4 client, ow4 monitor, ym3 collector, v65 reporter) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.params = params;
        this.executor = executor;
        this.client = client;
        this.monitor = monitor;
        this.collector = collector;
        this.reporter = reporter;
    }
}
