package unnamed;

import android.content.Context;

/**
 * Each zzb call builds a new AdService from the two providers. Nothing is cached.
 */
public final class ServiceFactory implements AdFactory {

    public final AdProvider contextProvider;

    public final AdProvider dependencyProvider;

    public ServiceFactory(AdProvider contextProvider, AdDependencyProvider dependencyProvider) {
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
