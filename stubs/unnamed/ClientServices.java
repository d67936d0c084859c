// Stand-in for the ads SDK's client services object built by ClientServicesFactory.
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public class ClientServices {
    public ClientServices(Context context, VersionInfoParcel versionInfo, RequestParams params, Executor executor, ServicesClient client, ClientMonitor monitor, ClientCollector collector, AdReporter reporter) {
    }
}
