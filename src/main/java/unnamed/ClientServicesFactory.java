package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ClientServicesFactory implements pl6 {
    public final zl6 versionInfoProvider;
    public final zl6 contextProvider;
    public final zl6 paramsProvider;
    public final zl6 executorProvider;
    public final zl6 clientProvider;
    public final zl6 monitorProvider;
    public final zl6 reporterProvider;


    /**
     * versionInfoProvider and clientProvider are stored as zl6. zzb casts versionInfoProvider back
     * to VersionInfoProvider and paramsProvider to RequestParamsProvider, so other provider types
     * fail there with ClassCastException.
     */
    public ClientServicesFactory(zl6 contextProvider, VersionInfoProvider versionInfoProvider, zl6 paramsProvider, zl6 executorProvider, ql6 clientProvider, zl6 monitorProvider, zl6 reporterProvider) {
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
        Context context = (Context) this.contextProvider.zzb();
        o34 versionInfo = ((VersionInfoProvider) this.versionInfoProvider).versionInfo();
        RequestParams params = ((RequestParamsProvider) this.paramsProvider).params();
        Executor executor = (Executor) this.executorProvider.zzb();
        ServicesClient client = (ServicesClient) this.clientProvider.zzb();

        ClientMonitor monitor = (ClientMonitor) this.monitorProvider.zzb();
        // A new ClientCollector is created on every call instead of coming from a provider.
        ClientCollector collector = new ClientCollector();
        v65 reporter = (v65) this.reporterProvider.zzb();

        return new ClientServices(context, versionInfo, params, executor, client, monitor, collector, reporter);
    }
}
