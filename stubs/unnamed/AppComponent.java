// Stand-in for the ads SDK's app-wide component: the shared providers an ad component is built from.
package unnamed;

public class AppComponent {
    public InjectProvider threadProvider;
    public InjectProvider requestQueueProvider;
    public ExecutorHolder executorHolder;
    public ValueProvider settingsInstance;
    public ContextHolder contextHolder;
    public VersionInfo versionInfo;
    public InjectProvider storageProvider;
    public InjectProvider monitorSource;
    public InjectProvider cacheProvider;
    public PackageInfo packageInfo;
    public InjectProvider clockProvider;
    public InjectProvider measurementProvider;
    public InjectProvider inspectorProvider;
    public InjectProvider browserProvider;
    public InjectProvider adLoaderSource;
    public InjectProvider configProvider;
    public InjectProvider adapterProvider;
    public InjectProvider rendererProvider;
    public InjectProvider requestProvider;
    public InjectProvider displayProvider;
    public InjectProvider signalProvider;
    public InjectProvider deviceProvider;
    public InjectProvider networkProvider;
    public InjectProvider originProvider;
    public InjectProvider originSettingsProvider;
    public InjectProvider webViewProvider;
    public DeviceInfo deviceInfo;
    public InjectProvider sourceProvider;
    public InjectProvider requestSignalProvider;
    public InjectProvider requestIdProvider;
    public InjectProvider valueSignalProvider;
    public InjectProvider localeProvider;
    public InjectProvider locationSignalProvider;
    public InjectProvider rtbProvider;
    public ListenerSourceFactory webViewListenerSource;
    public InjectProvider webViewCookieProvider;
    public FlagSource flagSource;
    public InjectProvider firstPartyRendererProvider;
    public InjectProvider firstPartyProvider;
    public InjectProvider thirdPartyProvider;
    public AdapterCatalog adapterCatalog;
    public ApplicationInfo applicationInfo;
    public InjectProvider adapterLoaderProvider;
    public InjectProvider renderingProvider;
    public InjectProvider mediationProvider;
    public InjectProvider networkConfigProvider;
    public InjectProvider activityProvider;
    public UserAgentSource userAgentSource;
    public NetworkStatus networkStatus;

    public static ContextHolder contextHolderOf(AppComponent component) {
        return component.contextHolder;
    }

    public static VersionInfo versionInfoOf(AppComponent component) {
        return component.versionInfo;
    }

    public static PackageInfo packageInfoOf(AppComponent component) {
        return component.packageInfo;
    }

    public static AdapterCatalog adapterCatalogOf(AppComponent component) {
        return component.adapterCatalog;
    }

    public static ApplicationInfo applicationInfoOf(AppComponent component) {
        return component.applicationInfo;
    }

    public static InjectProvider adapterLoaderProviderOf(AppComponent component) {
        return component.adapterLoaderProvider;
    }

    public static InjectProvider renderingProviderOf(AppComponent component) {
        return component.renderingProvider;
    }

    public static InjectProvider mediationProviderOf(AppComponent component) {
        return component.mediationProvider;
    }

    public static InjectProvider networkConfigProviderOf(AppComponent component) {
        return component.networkConfigProvider;
    }

    public static InjectProvider activityProviderOf(AppComponent component) {
        return component.activityProvider;
    }

    public static UserAgentSource userAgentSourceOf(AppComponent component) {
        return component.userAgentSource;
    }

    public static NetworkStatus networkStatusOf(AppComponent component) {
        return component.networkStatus;
    }
}
