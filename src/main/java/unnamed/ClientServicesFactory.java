/*
 * Assembles a ClientServices object from seven injected providers. Each zzb call asks every
 * provider for a value in a fixed order and casts each one to the type the ClientServices
 * constructor needs. It then adds a newly made ClientCollector and returns a new ClientServices,
 * so nothing is cached between calls.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ClientServicesFactory implements AdFactory {
    public final AdProvider versionInfoProvider;
    public final AdProvider contextProvider;
    public final AdProvider paramsProvider;
    public final AdProvider executorProvider;
    public final AdProvider clientProvider;
    public final AdProvider monitorProvider;
    public final AdProvider reporterProvider;


    /**
     * versionInfoProvider and clientProvider are stored as AdProvider. zzb casts
     * versionInfoProvider back to VersionInfoProvider and paramsProvider to RequestParamsProvider,
     * so other provider types fail there with ClassCastException.
     */
    public ClientServicesFactory(AdProvider contextProvider, VersionInfoProvider versionInfoProvider, AdProvider paramsProvider, AdProvider executorProvider, AdDependencyProvider clientProvider, AdProvider monitorProvider, AdProvider reporterProvider) {
        this.contextProvider = contextProvider;
        this.versionInfoProvider = versionInfoProvider;
        this.paramsProvider = paramsProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.monitorProvider = monitorProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object zzb() {
        // Values are read in constructor-argument order; a provider that yields the wrong type
        // fails here with ClassCastException.
        Context context = (Context) this.contextProvider.zzb();
        // Version info and request params come from typed accessor methods rather than zzb.
        VersionInfoParcel versionInfo = ((VersionInfoProvider) this.versionInfoProvider).versionInfo();
        RequestParams params = ((RequestParamsProvider) this.paramsProvider).params();
        Executor executor = (Executor) this.executorProvider.zzb();
        ServicesClient client = (ServicesClient) this.clientProvider.zzb();

        ClientMonitor monitor = (ClientMonitor) this.monitorProvider.zzb();
        // A new ClientCollector is created on every call instead of coming from a provider.
        ClientCollector collector = new ClientCollector();
        AdReporter reporter = (AdReporter) this.reporterProvider.zzb();

        // A new ClientServices is returned on every call, even when the providers hand back the
        // same objects.
        return new ClientServices(context, versionInfo, params, executor, client, monitor, collector, reporter);
    }
}
