package unnamed;

import android.content.Context;

/**
 * Each zzb call builds a new AdService from the two providers. Nothing is cached.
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
        AdServiceDependency dependency = (AdServiceDependency) this.dependencyProvider.zzb();
        return new AdService(context, dependency);
    }
}
