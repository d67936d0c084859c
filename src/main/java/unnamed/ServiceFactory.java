package unnamed;

import android.content.Context;

/**
 * Each zzb call builds a new f85 from the two providers. Nothing is cached.
 */
public final class ServiceFactory implements pl6 {

    public final zl6 contextProvider;

    public final zl6 dependencyProvider;

    public ServiceFactory(zl6 contextProvider, ql6 dependencyProvider) {
        this.contextProvider = contextProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public final Object zzb() {
        Context context = (Context) this.contextProvider.zzb();
        lf4 dependency = (lf4) this.dependencyProvider.zzb();
        f85 service = new f85(context, dependency);

        return service;
    }
}
