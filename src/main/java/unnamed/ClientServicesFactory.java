package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ClientServicesFactory implements pl6 {
    public final zl6 optionsProvider;
    public final zl6 contextProvider;
    public final zl6 paramsProvider;
    public final zl6 executorProvider;
    public final zl6 clientProvider;
    public final zl6 monitorProvider;
    public final zl6 reporterProvider;


    /**
     * optionsProvider and clientProvider are stored as zl6. zzb casts optionsProvider back to fa4
     * and paramsProvider to xj4, so other provider types fail there with ClassCastException.
     */
    public ClientServicesFactory(zl6 contextProvider, fa4 optionsProvider, zl6 paramsProvider, zl6 executorProvider, ql6 clientProvider, zl6 monitorProvider, zl6 reporterProvider) {
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
        this.paramsProvider = paramsProvider;
        this.executorProvider = executorProvider;
        this.clientProvider = clientProvider;
        this.monitorProvider = monitorProvider;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object zzb() {
        Context context = (Context) this.contextProvider.zzb();
        o34 versionInfo = ((fa4) this.optionsProvider).a();
        go5 params = ((xj4) this.paramsProvider).a();
        Executor executor = (Executor) this.executorProvider.zzb();
        jq4 client = (jq4) this.clientProvider.zzb();

        ow4 monitor = (ow4) this.monitorProvider.zzb();
        // A new ym3 is created on every call instead of coming from a provider.
        ym3 collector = new ym3();
        v65 reporter = (v65) this.reporterProvider.zzb();

        return new f95(context, versionInfo, params, executor, client, monitor, collector, reporter);
    }
}
