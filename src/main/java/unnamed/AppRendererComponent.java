/*
 * Builds and holds the object graph behind app-open ad requests: the constructor takes the parent
 * AppComponent plus nine modules, creates each provider and factory in dependency order, and keeps
 * the results in final fields. Data flows from settings, context, storage and request queues
 * through the request pipeline, a 38-entry signal set gathered by SignalCollector, the cache path,
 * and renderer selection, and these meet in the AdRequestOrchestrator held by adLoaderProvider. A
 * few providers, notably rendererSettingsProvider, adRequestProvider, adModuleConfigFactory and
 * the parent's storage provider, are shared by many consumers, so one instance of each is reused
 * across the graph. The overridden accessors hand out parts of the finished graph, and
 * createRequestComponent passes the parent and this component on to a new AppOpenRequestComponent.
 */
package unnamed;

import java.util.List;

/**
 * Every field is final and assigned exactly once in the constructor, so the whole graph is in
 * place when the constructor returns, and the overridden methods below only read from it.
 */
public final class AppRendererComponent extends AppOpenComponent {
    /**
     * Alias of this. The constructor wraps it with ValueProvider.of so renderer and listener
     * factories can receive the component, and createRequestComponent forwards it to each request
     * component.
     */
    public final AppRendererComponent self = this;
    /**
     * Parent component. Its providers for threads, storage, context, package and version info,
     * networking and rendering are the roots most providers here are built from, and
     * createRequestComponent passes it on unchanged.
     */
    public final AppComponent appComponent;
    /**
     * Kept after construction because stateStore() reads its stateStore field; during construction
     * it also feeds the config, state, event and request factories built from it.
     */
    public final AdModule adModule;
    /**
     * Kept after construction because eventEmitter() returns its eventEmitter field directly; the
     * constructor also builds the many listener, click, dismiss, paid-event and close factories
     * from it.
     */
    public final ListenerModule listenerModule;
    /**
     * Built directly from adModule before anything else and passed on widely; the local
     * moduleConfig later in the constructor refers to this same object.
     */
    public final AdModuleConfigFactory adModuleConfigFactory;
    /**
     * One instance is shared by the request pipeline, signal collector, web view origin provider,
     * renderer resolver, network renderer factory and mediation renderer, and rendererSettings()
     * returns what it provides.
     */
    public final InjectProvider rendererSettingsProvider;
    public final InjectProvider stateProvider;
    /**
     * Shared by requestPipeline, responseProvider, wrapperProvider and displayFactory, so all of
     * them work with what this one provider yields.
     */
    public final InjectProvider adRequestProvider;
    /**
     * Combines settings, context, version info, config, clock, renderer settings and the ad
     * request provider; it is one of the arguments of the AdRequestOrchestrator at the end of the
     * constructor.
     */
    public final RequestPipeline requestPipeline;
    /**
     * Built from the context alone and passed to both the first ClientFactory and the
     * RequestCoordinator.
     */
    public final TimeoutPolicy timeoutPolicy;
    public final InjectProvider handlerProvider;
    /**
     * Built with ClientFactory from context, timeout, version, thread policy and handler; distinct
     * from clientFactoryProvider, which uses another ClientFactory constructor with request-module
     * and ad-loader inputs.
     */
    public final InjectProvider clientProvider;
    public final InjectProvider signalStageProvider;
    public final InjectProvider rendererStageProvider;
    public final InjectProvider stageEventProvider;
    public final InjectProvider responseProvider;
    public final InjectProvider testModeProvider;
    public final InjectProvider statusConfigProvider;
    public final InjectProvider parserProvider;
    public final InjectProvider monitorProvider;
    public final InjectProvider cacheFactoryProvider;
    /**
     * The same store goes to CacheReader on the cache-loading path and to CachedRequestFactory on
     * the cached-request path, so both paths read and write one store.
     */
    public final CacheStore cacheStore;
    public final InjectProvider cacheExecutorProvider;
    public final InjectProvider listenerProvider;
    public final InjectProvider adModuleProvider;
    public final InjectProvider contentUrlOptOutProvider;
    public final InjectProvider privacyConsentProvider;
    public final TopicsClient topicsClient;
    /**
     * Joins two maps: the two inspector commands and the nine general commands, each keyed by a
     * message name string.
     */
    public final CommandRegistry commandRegistry;
    public final InjectProvider adStateProvider;
    public final InjectProvider clientFactoryProvider;
    public final InjectProvider executorConfigProvider;
    public final ModuleFactory settingsFactory;
    /**
     * Made with ofNullable, so a null loaderModule is accepted here; loaderConfigProvider and
     * loaderInspectorFactory consume this wrapper rather than the raw module.
     */
    public final ValueProvider loaderModuleInstance;
    public final InjectProvider loaderConfigProvider;
    public final InjectProvider queueProvider;
    public final InjectProvider wrapperProvider;
    public final InjectProvider listenerConfigProvider;
    public final InjectProvider responseListenerProvider;
    public final ImpressionTracker impressionTracker;
    public final ListenerSourceFactory listenerSourceFactory;
    public final InjectProvider inspectorListenerProvider;
    public final SignalFactory inspectorSignalFactory;
    public final RequestTimer requestTimer;
    public final InjectProvider timerProvider;
    public final InjectProvider listenerQueueProvider;
    public final ExecutorFactory measurementExecutorFactory;
    public final InjectProvider decoderProvider;
    public final InjectProvider storageExecutorProvider;
    public final ViewHolder viewHolder;
    public final DisplayFactory displayFactory;
    public final ContextFactory contextFactory;
    public final EventHandlerFactory storageEventHandlerFactory;
    public final BundleFactory clockBundleFactory;
    public final OriginFactory originFactory;
    public final TimerFactory adModuleTimerFactory;
    public final MeasurementConfigFactory clockConfigFactory;
    public final MeasurementConfigFactory adModuleListenerConfigFactory;
    public final MonitorFactory contextMonitorFactory;
    public final TimestampFactory requestTimestampFactory;
    public final InspectorFactory loaderInspectorFactory;
    public final ContextFactory versionContextFactory;
    public final QueueFactory contextQueueFactory;
    public final InjectProvider webViewFactoryProvider;
    public final ConfigFactory webViewConfigFactory;
    public final HostFactory deviceHostFactory;
    public final SignalFactory contextSignalFactory;
    public final MeasurementConfigFactory executorConfigFactory;
    public final AdSourceFactory contextSourceFactory;
    public final TestModeFactory executorTestModeFactory;
    public final ConsentFactory browserConsentFactory;
    public final SignalFactory deviceSignalFactory;
    public final InjectProvider networkVerticalProvider;
    public final RequestSignalSource requestSignalSource;
    public final SignalFactory extraContextSignalFactory;
    public final InspectorFactory optionsInspectorFactory;
    public final TimestampFactory handlerTimestampFactory;
    public final ValueSignalFactory valueSignalFactory;
    public final ExecutorFactory inspectorExecutorFactory;
    /**
     * Central request coordinator; it receives the listener, timer and queue providers, the
     * timeout policy, handler, package info and the SignalCollector, and is shared by the
     * cached-request factory and the orchestrator.
     */
    public final RequestCoordinator requestCoordinator;
    public final InjectProvider cachedRequestProvider;
    public final InjectProvider cachedRequestTimerProvider;
    public final InjectProvider listenerHubProvider;
    public final InjectProvider presentationStateProvider;
    public final InjectProvider presentationProvider;
    public final RtbRendererFactory rtbRendererFactory;
    public final InjectProvider webViewOriginProvider;
    public final InjectProvider webViewRendererProvider;
    public final InjectProvider rendererSelectorProvider;
    /**
     * Chooses how a response is rendered by combining listener, client, hub, presentation and
     * request providers with rendererSelectorProvider, which wraps the four named renderer
     * factories.
     */
    public final RendererResolver rendererResolver;
    public final InjectProvider loaderWrapperProvider;
    public final InjectProvider verticalSettingProvider;
    /**
     * Holds null through ValueProvider.ofNullable and is passed as one of the orchestrator's
     * inputs.
     */
    public final ValueProvider emptyValueProvider;
    public final AdapterRegistry adapterRegistry;
    public final NetworkRendererSource networkRendererSource;
    /**
     * Map with the single key "Network", whose value is the NetworkRendererFactory;
     * NetworkCoordinator receives it together with the network listener set.
     */
    public final ProviderMapFactory networkRendererMap;
    public final ViewBinderFactory viewBinderFactory;
    public final InjectProvider loaderTimerProvider;
    public final InjectProvider mediationDisplayProvider;
    public final InjectProvider mediationProvider;
    public final InjectProvider bundleProvider;
    public final InjectProvider activityMonitorProvider;
    /**
     * Pairs networkRendererMap with the ListenerSet built from the six providers and two
     * collection providers of the network listener builder.
     */
    public final NetworkCoordinator networkCoordinator;
    /**
     * Top of the graph: it wraps the AdRequestOrchestrator that receives the pipeline, command
     * registry, resolver, coordinators and renderers, and adLoader() returns what it provides.
     */
    public final InjectProvider adLoaderProvider;
    public final ObserverBinderFactory observerBinderFactory;
    public final EventListenerFactory loadEventListenerFactory;
    public final ViewStateFactory viewStateFactory;
    public final AdSourceFactory observerSourceFactory;
    public final EventListenerFactory clickEventListenerFactory;
    public final AdModuleStateFactory adModuleStateFactory;
    public final StateFactory viewModuleStateFactory;
    public final InjectProvider loaderMonitorProvider;
    public final EventBusFactory observerEventBusFactory;
    public final ClickListenerFactory clickListenerFactory;
    public final DismissListenerFactory dismissListenerFactory;
    public final ViewEventFactory viewEventFactory;
    public final InjectProvider loaderSignalProvider;
    public final ObserverBridgeFactory observerBridgeFactory;
    public final DismissListenerFactory dismissHandlerFactory;
    public final PaidEventFactory paidEventFactory;
    public final ClickListenerFactory clickHandlerFactory;
    public final InjectProvider viewModuleProvider;
    public final InjectProvider loaderConfigFactoryProvider;
    public final InjectProvider wrapperDecoderProvider;
    public final ResponseFactory observerResponseFactory;
    public final PaidEventFactory revenueEventFactory;
    public final PaidEventFactory impressionEventFactory;
    public final InjectProvider cachedTimestampProvider;
    public final InjectProvider gestureProvider;
    public final LoadListenerFactory loadListenerFactory;
    public final NoOpListener noOpListener;
    public final ErrorListenerFactory errorListenerFactory;
    public final InjectProvider cookieProvider;
    public final EventListenerFactory closeEventListenerFactory;
    public final CloseListenerFactory closeListenerFactory;

    /**
     * Steps run strictly in dependency order, because each provider or factory must exist before
     * the line that passes it on; moving a line above one of its inputs will not compile.
     * loaderModule and optionsModule are only used through ofNullable wrappers, so either may be
     * null.
     */
    public AppRendererComponent(AppComponent appComponent, ViewModule viewModule, SettingsModule settingsModule, MediationModule mediationModule, ObserverModule observerModule, ListenerModule listenerModule, AdModule adModule, RequestModule requestModule, LoaderModule loaderModule, OptionsModule optionsModule) {
        this.appComponent = appComponent;
        this.adModule = adModule;
        this.listenerModule = listenerModule;
        // Created first because the request pipeline, request factories, decoders, signals and
        // renderers all take it as an input.
        this.adModuleConfigFactory = new AdModuleConfigFactory(adModule);
        InjectProvider threads = appComponent.threadProvider;
        // Built on the parent's thread provider; it must exist before requestPipeline, which takes
        // it as an input.
        this.rendererSettingsProvider = ScopedProvider.of(new InspectorFactory(threads, 11));
        this.stateProvider = ScopedProvider.of(CoreFactories.STATE);
        InjectProvider requestQueue = appComponent.requestQueueProvider;
        ExecutorHolder executorHolder = appComponent.executorHolder;
        ClockSource clock = SdkDefaults.CLOCK;
        // Needs stateProvider and adModuleConfigFactory from the lines above; SdkDefaults.CLOCK is
        // bound to the local clock here and reused for the pipeline, signal sources and clock set.
        this.adRequestProvider = ScopedProvider.of(new AdRequestFactory(requestQueue, executorHolder, this.adModuleConfigFactory, this.stateProvider, clock, 0));
        ValueProvider settings = appComponent.settingsInstance;
        ContextHolder context = appComponent.contextHolder;
        VersionInfo versionInfo = appComponent.versionInfo;
        ExecutorSource executor = CoreFactories.EXECUTOR;
        requestPipeline = new RequestPipeline(settings, context, versionInfo, this.adModuleConfigFactory, clock, this.rendererSettingsProvider, this.adRequestProvider);
        timeoutPolicy = new TimeoutPolicy(context);
        this.handlerProvider = ScopedProvider.of(HandlerFactories.HANDLER);
        ThreadPolicy threadPolicy = ExecutorDefaults.THREAD_POLICY;
        // The handler provider must be created just before this line because the client factory
        // consumes it; thread policy comes from ExecutorDefaults.
        this.clientProvider = ScopedProvider.of(new ClientFactory(context, timeoutPolicy, versionInfo, threadPolicy, this.handlerProvider));
        this.signalStageProvider = ScopedProvider.of(SdkDefaults.SIGNAL_STAGE);
        this.rendererStageProvider = ScopedProvider.of(StageDefaults.RENDERER_STAGE);
        int mapInitToken = ProviderMap.initToken;
        // The builder is sized for exactly the two phase entries put below, SIGNALS and RENDERER,
        // each mapped to its own stage provider.
        ProviderMapBuilder stageBuilder = new ProviderMapBuilder(2);
        stageBuilder.put(AdPhase.SIGNALS, this.signalStageProvider);
        stageBuilder.put(AdPhase.RENDERER, this.rendererStageProvider);
        ProviderMap stageMap = stageBuilder.build();
        // Joins the client provider with the phase map, and the executor-backed
        // EventHandlerFactory on the next line wraps the result; stageEventProvider later goes
        // into the listener set as a collection provider.
        StageMapFactory stageMapFactory = new StageMapFactory(this.clientProvider, stageMap);
        this.stageEventProvider = ScopedProvider.of(new EventHandlerFactory(executor, stageMapFactory, 5));
        int setInitToken = ProviderSet.initToken;
        // Response set: two single providers, the system clock and the stage signal handler, and
        // no collection providers, matching the presized capacities of 2 and 0.
        List responseProviders = CollectionHelper.newPresizedList(2);
        List responseCollections = CollectionHelper.newPresizedList(0);
        ClockSource systemClock = CollectionHelper.SYSTEM_CLOCK;
        responseProviders.add(systemClock);
        SignalHandler signalHandler = StageDefaults.SIGNAL_HANDLER;
        responseProviders.add(signalHandler);
        ProviderSet responseSet = new ProviderSet(responseProviders, responseCollections);
        InjectProvider storage = this.appComponent.storageProvider;
        // Combines the ad request provider, the response set and the parent's storage provider;
        // parserProvider below depends on this, so it must come first.
        responseProvider = ScopedProvider.of(new ResponseFactory(this.adRequestProvider, responseSet, storage, 2));
        // Status set with one provider, the default status handler, and no collections; together
        // with testModeProvider it forms statusConfigProvider.
        List statusProviders = CollectionHelper.newPresizedList(1);
        List statusCollections = CollectionHelper.newPresizedList(0);
        StatusHandler statusHandler = StatusDefaults.STATUS_HANDLER;
        statusProviders.add(statusHandler);
        ProviderSet statusSet = new ProviderSet(statusProviders, statusCollections);
        this.testModeProvider = ScopedProvider.of(new TestModeFactory(this.handlerProvider, 4));
        this.statusConfigProvider = ScopedProvider.of(new ConfigFactory(statusSet, this.testModeProvider, 7));
        // Last link of the response chain: responseProvider, then statusConfigProvider, then this
        // parser, which later joins the listener set.
        this.parserProvider = ScopedProvider.of(new ParserFactory(responseProvider, executor, this.statusConfigProvider, 4));
        InjectProvider monitors = appComponent.monitorSource;
        this.monitorProvider = ScopedProvider.of(new MonitorFactory(monitors, appComponent.settingsInstance, 9));
        // Local only; it enters the listener set as a collection provider next to
        // stageEventProvider.
        ListenerFactory observerListenerFactory = new ListenerFactory(observerModule, this.monitorProvider);
        this.cacheFactoryProvider = ScopedProvider.of(CacheDefaults.CACHE_FACTORY);
        // Cache chain: the key factory uses the context, the store adds the parent's cache
        // provider, the reader adds package info, and the loader adds cacheFactoryProvider before
        // the executor wrapper is built.
        CacheKeyFactory cacheKeyFactory = new CacheKeyFactory(appComponent.contextHolder);
        cacheStore = new CacheStore(cacheKeyFactory, appComponent.cacheProvider);
        CacheReader cacheReader = new CacheReader(cacheStore, appComponent.packageInfo);
        CacheLoader cacheLoader = new CacheLoader(this.cacheFactoryProvider, cacheReader);
        this.cacheExecutorProvider = ScopedProvider.of(new ExecutorFactory(cacheLoader, executor, 6));
        // Each list keeps its own add order even though the adds interleave: providers become
        // [parserProvider, cacheExecutorProvider] and collections become [stageEventProvider,
        // observerListenerFactory].
        List listenerProviders = CollectionHelper.newPresizedList(2);
        List listenerCollections = CollectionHelper.newPresizedList(2);
        listenerCollections.add(this.stageEventProvider);
        listenerProviders.add(this.parserProvider);
        listenerCollections.add(observerListenerFactory);
        listenerProviders.add(this.cacheExecutorProvider);
        ProviderSet listenerSet = new ProviderSet(listenerProviders, listenerCollections);
        ListenerSetFactory listenerSetFactory = new ListenerSetFactory(listenerSet);
        InjectProvider clockProvider = appComponent.clockProvider;
        // This listener provider is bound to the local listeners later and passed to the RTB,
        // third-party, custom event and mediation renderers, the resolver and the orchestrator.
        this.listenerProvider = ScopedProvider.of(new ListenerFactory(executor, clockProvider, listenerSetFactory, 8));
        ConsentFactory npaConsent = new ConsentFactory(appComponent.measurementProvider, 2);
        InspectorFactory serverDataInspector = new InspectorFactory(appComponent.inspectorProvider, 1);
        // Inspector commands keyed by message name.
        ProviderMapBuilder inspectorBuilder = new ProviderMapBuilder(2);
        inspectorBuilder.put("setAppMeasurementNPA", npaConsent);
        inspectorBuilder.put("setInspectorServerData", serverDataInspector);
        ProviderMap inspectorCommands = inspectorBuilder.build();
        // Built from adModule and context; it is the value of the local moduleProvider used by
        // timers, signals, renderers and network timeouts further down.
        this.adModuleProvider = ScopedProvider.of(new ModuleFactory(adModule, context, 4));
        CookieFactory cookieFactory = new CookieFactory(this.adModuleProvider, 1);
        BrowserSettingFactory browserSetting = new BrowserSettingFactory(appComponent.browserProvider, 0);
        PackageInfo packageInfo = appComponent.packageInfo;
        // Stored as a field and also registered in the command map, so the map entry and the field
        // point to the same provider.
        contentUrlOptOutProvider = ScopedProvider.of(new OptOutFactory(packageInfo, 0));
        VerticalSettingFactory verticalSetting = new VerticalSettingFactory(packageInfo, 0);
        MeasurementConfigFactory measurementConfig = new MeasurementConfigFactory(context, 0);
        InjectProvider inspector = appComponent.inspectorProvider;
        GestureFactory gestureFactory = new GestureFactory(inspector, 0);
        TestModeFactory testMode = new TestModeFactory(inspector, 0);
        // Made with LazyProvider.of, unlike the ScopedProvider.of wrappers elsewhere here, and
        // registered under the privacy consent command key.
        privacyConsentProvider = LazyProvider.of(ExecutorDefaults.PRIVACY_CONSENT);
        // The same TopicsClient feeds the topics command below and LocaleSignalFactory in the
        // signal set.
        topicsClient = new TopicsClient(context);
        ConsentFactory topicsConsent = new ConsentFactory(topicsClient, 1);
        // Command handlers keyed by message name.
        ProviderMapBuilder commandBuilder = new ProviderMapBuilder(9);
        commandBuilder.put("setCookie", cookieFactory);
        commandBuilder.put("setRenderInBrowser", browserSetting);
        commandBuilder.put("contentUrlOptedOutSetting", contentUrlOptOutProvider);
        commandBuilder.put("contentVerticalOptedOutSetting", verticalSetting);
        commandBuilder.put("setAppMeasurementConsentConfig", measurementConfig);
        commandBuilder.put("setInspectorGesture", gestureFactory);
        commandBuilder.put("setTestMode", testMode);
        commandBuilder.put("setPrivacyPreservingApiConsent", privacyConsentProvider);
        commandBuilder.put("invokeGetTopicsApiWithRecordObservation", topicsConsent);
        ProviderMap commands = commandBuilder.build();
        commandRegistry = new CommandRegistry(inspectorCommands, commands);
        InjectProvider adLoaders = appComponent.adLoaderSource;
        InjectProvider config = appComponent.configProvider;
        AdLoaderFactory adLoaderFactory = new AdLoaderFactory(adLoaders, appComponent.adapterProvider, appComponent.rendererProvider, config);
        InjectProvider state = this.stateProvider;
        // Depends on adModule and the shared stateProvider; it is reused by clientFactoryProvider,
        // the recursive renderer, the resolver and the orchestrator.
        adStateProvider = ScopedProvider.of(new StateFactory(adModule, state, 2));
        InjectProvider requests = appComponent.requestProvider;
        // Combines the request module, storage, the ad loader factory built just above, the ad
        // state provider and the parent's request provider.
        clientFactoryProvider = ScopedProvider.of(new ClientFactory(requestModule, storage, adLoaderFactory, adStateProvider, requests, 2));
        executorConfigProvider = ScopedProvider.of(new ConfigFactory(context, executorHolder, 10));
        // Feeds executorConfigProvider into the settings module factory; the result is the first
        // provider of the listener hub set.
        settingsFactory = new ModuleFactory(settingsModule, executorConfigProvider, 7);
        loaderModuleInstance = ValueProvider.ofNullable(loaderModule);
        // Pairs the client provider with the possibly null loader module; queueProvider,
        // loaderWrapperProvider, loaderTimerProvider, loaderMonitorProvider, loaderSignalProvider
        // and loaderConfigFactoryProvider are all built on it.
        loaderConfigProvider = ScopedProvider.of(new ConfigFactory(this.clientProvider, loaderModuleInstance, 4));
        queueProvider = ScopedProvider.of(new QueueFactory(loaderConfigProvider, executor, 7));
        InjectProvider adRequests = this.adRequestProvider;
        // Built from the ad request provider and the parent's request queue;
        // responseListenerProvider, bundleProvider and wrapperDecoderProvider all wrap it.
        wrapperProvider = ScopedProvider.of(new WrapperFactory(adRequests, appComponent.requestQueueProvider, 3));
        listenerConfigProvider = ScopedProvider.of(new ListenerFactory(this.testModeProvider, config, executorHolder, 6));
        responseListenerProvider = ScopedProvider.of(new ResponseFactory(wrapperProvider, executor, listenerConfigProvider, 1));
        // This tracker and the listener source below go into the hub set as collection providers;
        // the 0 passed here contrasts with the 1 used for moduleListenerSource later.
        impressionTracker = new ImpressionTracker(this.monitorProvider);
        listenerSourceFactory = new ListenerSourceFactory(0, listenerModule);
        AdModuleConfigFactory moduleConfig = this.adModuleConfigFactory;
        inspectorListenerProvider = ScopedProvider.of(new ListenerFactory(appComponent.inspectorProvider, moduleConfig, state, 5));
        inspectorSignalFactory = new SignalFactory(inspectorListenerProvider, executor, 4);
        InjectProvider moduleProvider = this.adModuleProvider;
        // One RequestTimer is shared by timerProvider, requestTimestampFactory and
        // requestCoordinator, so they all see the same timer.
        requestTimer = new RequestTimer(moduleProvider);
        timerProvider = ScopedProvider.of(new TimerFactory(moduleProvider, requestTimer, 2));
        listenerQueueProvider = ScopedProvider.of(new QueueFactory(this.listenerProvider, moduleProvider, 8));
        MeasurementConfigFactory executorMeasurementConfig = new MeasurementConfigFactory(executor, 7);
        // The signal set's only collection provider; it combines an executor-based measurement
        // config with the parent's clock provider.
        measurementExecutorFactory = new ExecutorFactory(executorMeasurementConfig, appComponent.clockProvider, 7);
        decoderProvider = ScopedProvider.of(new DecoderFactory(storage, executorHolder, moduleConfig, 2));
        // Chain: storage and decoder feed this executor provider, which then feeds viewHolder,
        // displayFactory and every view-module factory through the local viewStorage.
        storageExecutorProvider = ScopedProvider.of(new ExecutorFactory(storage, decoderProvider, 2));
        viewHolder = new ViewHolder(storageExecutorProvider);
        InjectProvider displays = appComponent.displayProvider;
        displayFactory = new DisplayFactory(viewHolder, displays, storageExecutorProvider, executorConfigProvider, moduleConfig, adRequests, 1);
        InjectProvider signals = appComponent.signalProvider;
        InjectProvider devices = appComponent.deviceProvider;
        contextFactory = new ContextFactory(signals, moduleConfig, context, devices, 1);
        this.storageEventHandlerFactory = new EventHandlerFactory(storage, moduleConfig, 8);
        // One-provider, zero-collection set holding SdkDefaults.CLOCK; the same set is reused by
        // clockBundleFactory and clockConfigFactory.
        List clockProviders = CollectionHelper.newPresizedList(1);
        List clockCollections = CollectionHelper.newPresizedList(0);
        clockProviders.add(clock);
        ProviderSet clockSet = new ProviderSet(clockProviders, clockCollections);
        this.clockBundleFactory = new BundleFactory(executor, context, clockSet, 4);
        InjectProvider network = appComponent.networkProvider;
        InjectProvider origins = appComponent.originProvider;
        InjectProvider originSettings = appComponent.originSettingsProvider;
        this.originFactory = new OriginFactory(executor, network, origins, originSettings, 5);
        this.adModuleTimerFactory = new TimerFactory(moduleProvider, executor, 5);
        this.clockConfigFactory = new MeasurementConfigFactory(clockSet, 6);
        AdModuleListenerFactory adModuleListeners = new AdModuleListenerFactory(adModule);
        this.adModuleListenerConfigFactory = new MeasurementConfigFactory(adModuleListeners, 9);
        this.contextMonitorFactory = new MonitorFactory(context, executor, 12);
        requestTimestampFactory = new TimestampFactory(requestTimer, timerProvider, 4);
        loaderInspectorFactory = new InspectorFactory(loaderModuleInstance, 9);
        versionContextFactory = new ContextFactory(executor, moduleConfig, versionInfo, executorHolder, 2);
        this.contextQueueFactory = new QueueFactory(executor, context, 10);
        // The web view event bus is wrapped once and then consumed by webViewConfigFactory, which
        // enters the signal set.
        this.webViewFactoryProvider = ScopedProvider.of(new EventBusFactory(appComponent.webViewProvider, context, executor, 2));
        webViewConfigFactory = new ConfigFactory(this.webViewFactoryProvider, executor, 8);
        DeviceInfo deviceInfo = appComponent.deviceInfo;
        deviceHostFactory = new HostFactory(executor, context, versionInfo, deviceInfo, 3);
        contextSignalFactory = new SignalFactory(executor, context, 9);
        executorConfigFactory = new MeasurementConfigFactory(executor, 8);
        contextSourceFactory = new AdSourceFactory(appComponent.sourceProvider, executor, context, 3);
        executorTestModeFactory = new TestModeFactory(executor, 6);
        browserConsentFactory = new ConsentFactory(appComponent.browserProvider, 5);
        deviceSignalFactory = new SignalFactory(executor, appComponent.deviceProvider, 7);
        networkVerticalProvider = ScopedProvider.of(new VerticalSettingFactory(appComponent.networkProvider, 6));
        InjectProvider requestSignals = appComponent.requestSignalProvider;
        InjectProvider requestIds = appComponent.requestIdProvider;
        // Combines clocks, request signals, the ad module provider, config, the network vertical
        // setting, network access and request ids; it is one of the signal set entries.
        requestSignalSource = new RequestSignalSource(clockProvider, clock, requestSignals, moduleProvider, moduleConfig, networkVerticalProvider, network, requestIds);
        extraContextSignalFactory = new SignalFactory(executor, context, 8);
        // ofNullable lets optionsModule be null; optionsInspectorFactory consumes the wrapper.
        ValueProvider options = ValueProvider.ofNullable(optionsModule);
        optionsInspectorFactory = new InspectorFactory(options, 7);
        handlerTimestampFactory = new TimestampFactory(this.handlerProvider, this.stateProvider, 5);
        InjectProvider valueSignals = appComponent.valueSignalProvider;
        valueSignalFactory = new ValueSignalFactory(executor, valueSignals, moduleConfig, clock, 1);
        inspectorExecutorFactory = new ExecutorFactory(executor, appComponent.inspectorProvider, 8);
        // The eight locals from here to localeSignals are created only to be added to the signal
        // set below.
        DeviceSignalSource deviceSignalSource = new DeviceSignalSource(executor, clockProvider, clock, moduleProvider, moduleConfig, settings, 0);
        QueueFactory moduleConfigQueue = new QueueFactory(executor, moduleConfig, 11);
        ValueSignalFactory deviceValueSignals = new ValueSignalFactory(context, devices, clockProvider, executor, 0);
        AdSourceFactory localeSource = new AdSourceFactory(executor, moduleConfig, appComponent.localeProvider, 2);
        OptOutFactory contextOptOut = new OptOutFactory(context, 5);
        ValueSignalFactory versionValueSignals = new ValueSignalFactory(context, executor, moduleConfig, versionInfo, 2);
        TestModeFactory executorTestMode = new TestModeFactory(executor, 5);
        LocaleSignalFactory localeSignals = new LocaleSignalFactory(packageInfo, context, executor, clockProvider, topicsClient, 2);
        // Sized (37, 1) to match the calls that follow: one addCollectionProvider and 37
        // addProvider calls, from displayFactory through localeSignals.
        ProviderSetBuilder signalSetBuilder = new ProviderSetBuilder(37, 1);
        signalSetBuilder.addCollectionProvider(measurementExecutorFactory);
        signalSetBuilder.addProvider(displayFactory);
        signalSetBuilder.addProvider(contextFactory);
        signalSetBuilder.addProvider(this.storageEventHandlerFactory);
        signalSetBuilder.addProvider(this.clockBundleFactory);
        signalSetBuilder.addProvider(this.originFactory);
        signalSetBuilder.addProvider(this.adModuleTimerFactory);
        signalSetBuilder.addProvider(this.clockConfigFactory);
        signalSetBuilder.addProvider(this.adModuleListenerConfigFactory);
        signalSetBuilder.addProvider(this.contextMonitorFactory);
        signalSetBuilder.addProvider(requestTimestampFactory);
        signalSetBuilder.addProvider(loaderInspectorFactory);
        signalSetBuilder.addProvider(versionContextFactory);
        signalSetBuilder.addProvider(this.contextQueueFactory);
        signalSetBuilder.addProvider(webViewConfigFactory);
        signalSetBuilder.addProvider(deviceHostFactory);
        // This entry and appComponent.locationSignalProvider below come straight from the parent
        // rather than from a factory made here.
        signalSetBuilder.addProvider(this.appComponent.signalProvider);
        signalSetBuilder.addProvider(contextSignalFactory);
        signalSetBuilder.addProvider(this.appComponent.locationSignalProvider);
        signalSetBuilder.addProvider(executorConfigFactory);
        signalSetBuilder.addProvider(contextSourceFactory);
        signalSetBuilder.addProvider(executorTestModeFactory);
        signalSetBuilder.addProvider(browserConsentFactory);
        signalSetBuilder.addProvider(deviceSignalFactory);
        signalSetBuilder.addProvider(requestSignalSource);
        signalSetBuilder.addProvider(extraContextSignalFactory);
        signalSetBuilder.addProvider(optionsInspectorFactory);
        signalSetBuilder.addProvider(handlerTimestampFactory);
        signalSetBuilder.addProvider(valueSignalFactory);
        signalSetBuilder.addProvider(inspectorExecutorFactory);
        signalSetBuilder.addProvider(deviceSignalSource);
        signalSetBuilder.addProvider(moduleConfigQueue);
        signalSetBuilder.addProvider(deviceValueSignals);
        signalSetBuilder.addProvider(localeSource);
        signalSetBuilder.addProvider(contextOptOut);
        signalSetBuilder.addProvider(versionValueSignals);
        signalSetBuilder.addProvider(executorTestMode);
        signalSetBuilder.addProvider(localeSignals);
        ProviderSet signalSet = signalSetBuilder.build();
        // Gathers the 38-entry signal set with context, renderer settings and the parent's
        // renderer provider; requestCoordinator is the only consumer.
        SignalCollector signalCollector = new SignalCollector(context, signalSet, this.rendererSettingsProvider, appComponent.rendererProvider);
        requestCoordinator = new RequestCoordinator(this.listenerProvider, versionInfo, requestTimer, timeoutPolicy, timerProvider, listenerQueueProvider, packageInfo, this.handlerProvider, signalCollector, this.adModuleConfigFactory);
        // Uses the same cacheStore and cacheFactoryProvider as the cache-loading path, plus the
        // request coordinator; the queue and timer providers on the next two lines wrap it in
        // turn.
        CachedRequestFactory cachedRequestFactory = new CachedRequestFactory(context, requestCoordinator, this.cacheFactoryProvider, cacheStore, packageInfo);
        cachedRequestProvider = ScopedProvider.of(new QueueFactory(cachedRequestFactory, appComponent.packageInfo, 9));
        cachedRequestTimerProvider = ScopedProvider.of(new TimerFactory(cachedRequestProvider, executor, 3));
        // Hub set of five providers and two collections; provider order is settingsFactory,
        // queueProvider, responseListenerProvider, inspectorSignalFactory,
        // cachedRequestTimerProvider, and the collections are impressionTracker then
        // listenerSourceFactory.
        List hubProviders = CollectionHelper.newPresizedList(5);
        List hubCollections = CollectionHelper.newPresizedList(2);
        hubProviders.add(settingsFactory);
        hubProviders.add(queueProvider);
        hubProviders.add(responseListenerProvider);
        hubCollections.add(impressionTracker);
        hubCollections.add(listenerSourceFactory);
        hubProviders.add(inspectorSignalFactory);
        hubProviders.add(cachedRequestTimerProvider);
        ProviderSet hubSet = new ProviderSet(hubProviders, hubCollections);
        // listenerHub() returns what this provides; it is also passed to the renderer resolver.
        listenerHubProvider = ScopedProvider.of(new ListenerGroupFactory(listenerModule, hubSet, 2));
        AdModuleEventFactory adModuleEvents = new AdModuleEventFactory(adModule);
        presentationStateProvider = ScopedProvider.of(PresentationDefaults.PRESENTATION_STATE);
        // Presentation combines the client factory, version info, view holder, displays, the ad
        // module, its event factory, the presentation state, storage and the web view provider.
        presentationProvider = ScopedProvider.of(new PresentationFactory(clientFactoryProvider, versionInfo, viewHolder, displays, this.adModuleProvider, adModuleEvents, presentationStateProvider, storage, appComponent.webViewProvider));
        // The component is handed on before its constructor finishes, so fields assigned after
        // this point, such as rendererSelectorProvider and adLoaderProvider, are set only once
        // construction completes.
        ValueProvider componentInstance = ValueProvider.of(this.self);
        ComponentBinder componentBinder = new ComponentBinder(moduleProvider, componentInstance);
        NetworkBridge networkBridge = new NetworkBridge(networkVerticalProvider, network);
        InjectProvider listeners = this.listenerProvider;
        InjectProvider rtb = appComponent.rtbProvider;
        // Combines listeners and the parent's RTB provider with the component binder and the
        // network bridge; it is the map entry under the RTB renderer key.
        rtbRendererFactory = new RtbRendererFactory(listeners, rtb, componentBinder, networkBridge, 0);
        ListenerSourceFactory webViewListeners = appComponent.webViewListenerSource;
        webViewOriginProvider = ScopedProvider.of(new OriginFactory(context, clockProvider, webViewListeners, this.rendererSettingsProvider, 0));
        CookieFactory webViewCookies = new CookieFactory(appComponent.webViewCookieProvider, 3);
        FlagSource flags = appComponent.flagSource;
        InjectProvider firstPartyRenderers = appComponent.firstPartyRendererProvider;
        // Built before the first-party renderer factory, which takes it as an input together with
        // the parent's first-party renderer provider.
        webViewRendererProvider = ScopedProvider.of(new WebViewRendererFactory(moduleProvider, appComponent.webViewProvider, webViewOriginProvider, versionInfo, flags, this.clientProvider, webViewCookies, firstPartyRenderers));
        InjectProvider firstParty = appComponent.firstPartyProvider;
        FirstPartyRendererFactory firstPartyRenderer = new FirstPartyRendererFactory(componentInstance, moduleProvider, firstParty, webViewRendererProvider, this.adModuleConfigFactory, versionInfo, firstPartyRenderers);
        AdModuleRequestFactory adModuleRequests = new AdModuleRequestFactory(adModule);
        ListenerHandlerFactory listenerHandlers = new ListenerHandlerFactory(listenerModule);
        // Reuses clientFactoryProvider and adStateProvider, the same pair the resolver and
        // orchestrator receive.
        RecursiveRendererFactory recursiveRenderer = new RecursiveRendererFactory(settings, adModuleRequests, listenerHandlers, clientFactoryProvider, adStateProvider, 0);
        ListenerFactory componentListeners = new ListenerFactory(moduleProvider, componentInstance, executor, 7);
        ThirdPartyRendererFactory thirdPartyRenderer = new ThirdPartyRendererFactory(listeners, rtb, appComponent.thirdPartyProvider, componentListeners);
        // Renderers keyed by renderer name.
        ProviderMapBuilder rendererBuilder = new ProviderMapBuilder(4);
        rendererBuilder.put("RtbRendererAppOpenInterstitial", rtbRendererFactory);
        rendererBuilder.put("FirstPartyRendererAppOpenInterstitial", firstPartyRenderer);
        rendererBuilder.put("RecursiveRendererAppOpenInterstitial", recursiveRenderer);
        rendererBuilder.put("ThirdPartyRendererAppOpenInterstitial", thirdPartyRenderer);
        ProviderMap renderers = rendererBuilder.build();
        rendererSelectorProvider = ScopedProvider.of(new InspectorFactory(renderers, 2));
        rendererResolver = new RendererResolver(context, this.listenerProvider, clientFactoryProvider, listenerHubProvider, presentationProvider, requests, rendererSelectorProvider, clockProvider, adStateProvider, this.rendererSettingsProvider);
        // Vertical set: two providers, the view listener group and loaderWrapperProvider, and no
        // collections.
        ListenerGroupFactory viewListeners = new ListenerGroupFactory(viewModule, storageExecutorProvider, 1);
        loaderWrapperProvider = ScopedProvider.of(new WrapperFactory(loaderConfigProvider, executor, 2));
        List verticalProviders = CollectionHelper.newPresizedList(2);
        List verticalCollections = CollectionHelper.newPresizedList(0);
        verticalProviders.add(viewListeners);
        verticalProviders.add(loaderWrapperProvider);
        ProviderSet verticalSet = new ProviderSet(verticalProviders, verticalCollections);
        verticalSettingProvider = ScopedProvider.of(new VerticalSettingFactory(verticalSet, 2));
        emptyValueProvider = ValueProvider.ofNullable(null);
        // Context, version info and rendering providers are fetched through AppComponent's static
        // accessors once per consumer, each into its own local.
        ContextHolder uriContext = AppComponent.contextHolderOf(appComponent);
        RequestUriFactory requestUris = new RequestUriFactory(uriContext);
        AdapterCatalog adapterCatalog = AppComponent.adapterCatalogOf(appComponent);
        // The same registry serves AdapterLoader and MediationAdapterFactory.
        adapterRegistry = new AdapterRegistry(adapterCatalog);
        ContextHolder adapterContext = AppComponent.contextHolderOf(appComponent);
        ExecutorSource lightExecutor = ExecutorDefaults.LIGHT_EXECUTOR;
        ApplicationInfo applicationInfo = AppComponent.applicationInfoOf(appComponent);
        InjectProvider adapterLoaders = AppComponent.adapterLoaderProviderOf(appComponent);
        AdapterDefaults adapterDefaults = CacheDefaults.ADAPTER_DEFAULTS;
        InjectProvider adapterRendering = AppComponent.renderingProviderOf(appComponent);
        // Shared by networkRendererSource and NetworkAdapterFactory, so the network source and the
        // network renderer use one loader.
        AdapterLoader adapterLoader = new AdapterLoader(adapterContext, applicationInfo, adapterRegistry, adapterLoaders, adapterRendering);
        InjectProvider sourceRendering = AppComponent.renderingProviderOf(appComponent);
        ContextHolder sourceContext = AppComponent.contextHolderOf(appComponent);
        VersionInfo sourceVersion = AppComponent.versionInfoOf(appComponent);
        networkRendererSource = new NetworkRendererSource(requestUris, adapterLoader, sourceRendering, sourceContext, sourceVersion);
        NetworkTimeoutFactory networkTimeouts = new NetworkTimeoutFactory(this.adModuleProvider);
        NetworkAdapterFactory networkAdapters = new NetworkAdapterFactory(networkTimeouts, adapterLoader);
        ContextHolder networkContext = AppComponent.contextHolderOf(appComponent);
        InjectProvider networkConfig = AppComponent.networkConfigProviderOf(appComponent);
        // Adds ad-module timeouts, network config, the cache factory and renderer settings to the
        // shared adapter loader path; it becomes the sole "Network" map entry.
        NetworkRendererFactory networkRendererFactory = new NetworkRendererFactory(networkContext, this.adModuleConfigFactory, networkAdapters, executor, networkConfig, this.cacheFactoryProvider, this.rendererSettingsProvider, 0);
        ProviderMapFactoryBuilder networkBuilder = ProviderMapFactory.builder();
        networkBuilder.put("Network", networkRendererFactory);
        networkRendererMap = networkBuilder.build();
        viewBinderFactory = new ViewBinderFactory(viewModule, storageExecutorProvider, 1);
        loaderTimerProvider = ScopedProvider.of(new TimerFactory(loaderConfigProvider, executor, 1));
        ContextHolder displayContext = AppComponent.contextHolderOf(appComponent);
        VersionInfo displayVersion = AppComponent.versionInfoOf(appComponent);
        PackageInfo displayPackage = AppComponent.packageInfoOf(appComponent);
        InjectProvider mediations = AppComponent.mediationProviderOf(appComponent);
        InjectProvider displayRendering = AppComponent.renderingProviderOf(appComponent);
        // The mediation display factory draws its inputs from the parent; mediationProvider wraps
        // it with mediationModule and becomes a network listener provider.
        mediationDisplayProvider = ScopedProvider.of(new DisplayFactory(displayContext, this.adModuleConfigFactory, displayVersion, displayPackage, mediations, displayRendering, 0));
        mediationProvider = ScopedProvider.of(new MediationFactory(mediationModule, mediationDisplayProvider, 1));
        bundleProvider = ScopedProvider.of(new BundleFactory(wrapperProvider, executor, listenerConfigProvider, 2));
        ObserverFactory observerFactory = new ObserverFactory(observerModule, this.monitorProvider, executor, 1);
        ListenerSourceFactory moduleListenerSource = new ListenerSourceFactory(1, listenerModule);
        EventHandlerFactory inspectorListenerHandler = new EventHandlerFactory(inspectorListenerProvider, executor, 7);
        ContextHolder activityContext = AppComponent.contextHolderOf(appComponent);
        InjectProvider activities = AppComponent.activityProviderOf(appComponent);
        ActivityFactory activityFactory = new ActivityFactory(activityContext, activities);
        activityMonitorProvider = ScopedProvider.of(new MonitorFactory(activityFactory, executor, 10));
        // Sized (6, 2) for the six addProvider and two addCollectionProvider calls below.
        ProviderSetBuilder networkListenerBuilder = ProviderSet.builder(6, 2);
        networkListenerBuilder.addProvider(viewBinderFactory);
        networkListenerBuilder.addProvider(loaderTimerProvider);
        networkListenerBuilder.addProvider(mediationProvider);
        networkListenerBuilder.addProvider(bundleProvider);
        networkListenerBuilder.addCollectionProvider(observerFactory);
        networkListenerBuilder.addCollectionProvider(moduleListenerSource);
        networkListenerBuilder.addProvider(inspectorListenerHandler);
        networkListenerBuilder.addProvider(activityMonitorProvider);
        ProviderSet networkListenerSet = networkListenerBuilder.build();
        // This ListenerSet is shared by NetworkCoordinator and MediationRenderer, so both send
        // events to the same listeners.
        ListenerSet networkListeners = new ListenerSet(networkListenerSet);
        networkCoordinator = new NetworkCoordinator(networkRendererMap, networkListeners);
        ContextHolder customEventContext = AppComponent.contextHolderOf(appComponent);
        InjectProvider customEventConfig = AppComponent.networkConfigProviderOf(appComponent);
        // Custom event chain: factory from context and network config, then a loader, then a
        // renderer that also gets the shared listeners.
        CustomEventFactory customEventFactory = new CustomEventFactory(customEventContext, customEventConfig);
        CustomEventLoader customEventLoader = new CustomEventLoader(customEventFactory);
        CustomEventRenderer customEventRenderer = new CustomEventRenderer(customEventLoader, listeners);
        ContextHolder mediationContext = AppComponent.contextHolderOf(appComponent);
        InjectProvider mediationConfig = AppComponent.networkConfigProviderOf(appComponent);
        MediationConfigFactory mediationConfigFactory = new MediationConfigFactory(mediationContext, mediationConfig);
        ContextHolder mediationAdapterContext = AppComponent.contextHolderOf(appComponent);
        UserAgentSource userAgentSource = AppComponent.userAgentSourceOf(appComponent);
        NetworkStatus networkStatus = AppComponent.networkStatusOf(appComponent);
        // Combines context, user agent, network status, adapter defaults, the shared registry and
        // two executors: the default executor and ExecutorDefaults.LIGHT_EXECUTOR.
        MediationAdapterFactory mediationAdapterFactory = new MediationAdapterFactory(mediationAdapterContext, userAgentSource, networkStatus, adapterDefaults, adapterRegistry, executor, lightExecutor, 0);
        MediationLoader mediationLoader = new MediationLoader(mediationConfigFactory, mediationAdapterFactory);
        VersionInfo mediationVersion = AppComponent.versionInfoOf(appComponent);
        InjectProvider mediationRendering = AppComponent.renderingProviderOf(appComponent);
        ContextHolder mediationRendererContext = AppComponent.contextHolderOf(appComponent);
        MediationRenderer mediationRenderer = new MediationRenderer(networkListeners, mediationLoader, listeners, moduleConfig, mediationVersion, mediationRendering, this.rendererSettingsProvider, mediationRendererContext);
        // Final assembly: all thirteen inputs, from requestPipeline to mediationRenderer, must
        // exist, which is why this line comes after every path it joins.
        adLoaderProvider = ScopedProvider.of(new AdRequestOrchestrator(requestPipeline, moduleConfig, listeners, commandRegistry, rendererResolver, verticalSettingProvider, emptyValueProvider, networkRendererSource, requestCoordinator, networkCoordinator, adStateProvider, customEventRenderer, mediationRenderer));
        InjectProvider monitor = this.monitorProvider;
        // From here to the end, the factories are stored as fields; pairs such as
        // clickListenerFactory and clickHandlerFactory share the class and listenerModule and
        // differ only by the integer passed in, 0 or 1.
        this.observerBinderFactory = new ObserverBinderFactory(observerModule, monitor, 1);
        this.loadEventListenerFactory = new EventListenerFactory(listenerModule, 0);
        InjectProvider viewStorage = storageExecutorProvider;
        this.viewStateFactory = new ViewStateFactory(viewModule, viewStorage, 1);
        this.observerSourceFactory = new AdSourceFactory(observerModule, monitor);
        this.clickEventListenerFactory = new EventListenerFactory(listenerModule, 1);
        this.adModuleStateFactory = new AdModuleStateFactory(adModule);
        this.viewModuleStateFactory = new StateFactory(viewModule, viewStorage, 1);
        InjectProvider loaderConfig = loaderConfigProvider;
        // Fed by the local loaderConfig, like loaderSignalProvider and loaderConfigFactoryProvider
        // below.
        this.loaderMonitorProvider = ScopedProvider.of(new MonitorFactory(loaderConfig, executor, 8));
        observerEventBusFactory = new EventBusFactory(observerModule, monitor);
        this.clickListenerFactory = new ClickListenerFactory(listenerModule, 0);
        this.dismissListenerFactory = new DismissListenerFactory(listenerModule, 1);
        viewEventFactory = new ViewEventFactory(viewModule, viewStorage, 1);
        loaderSignalProvider = ScopedProvider.of(new SignalFactory(loaderConfig, executor, 3));
        observerBridgeFactory = new ObserverBridgeFactory(observerModule, monitor, 1);
        this.dismissHandlerFactory = new DismissListenerFactory(listenerModule, 0);
        // The three PaidEventFactory fields take 2, 1 and 0 with the same listenerModule, and
        // those integers are their only difference.
        paidEventFactory = new PaidEventFactory(2, listenerModule);
        this.clickHandlerFactory = new ClickListenerFactory(listenerModule, 1);
        viewModuleProvider = ScopedProvider.of(new ModuleFactory(viewModule, viewStorage, 2));
        this.loaderConfigFactoryProvider = ScopedProvider.of(new ConfigFactory(loaderConfig, executor, 3));
        // Reuses the wrapper and listener config pair that responseListenerProvider and
        // bundleProvider also take.
        this.wrapperDecoderProvider = ScopedProvider.of(new DecoderFactory(wrapperProvider, executor, listenerConfigProvider, 7));
        this.observerResponseFactory = new ResponseFactory(observerModule, monitor);
        revenueEventFactory = new PaidEventFactory(1, listenerModule);
        this.impressionEventFactory = new PaidEventFactory(0, listenerModule);
        this.cachedTimestampProvider = ScopedProvider.of(new TimestampFactory(cachedRequestProvider, executor, 3));
        ParserFactory observerParser = new ParserFactory(observerModule, monitor);
        ErrorListenerFactory errorListeners = new ErrorListenerFactory(1, listenerModule);
        // Gesture set: no single providers and two collection providers, the observer parser and
        // the error listener factory built with 1.
        ProviderSetBuilder gestureBuilder = ProviderSet.builder(0, 2);
        gestureBuilder.addCollectionProvider(observerParser);
        gestureBuilder.addCollectionProvider(errorListeners);
        ProviderSet gestureSet = gestureBuilder.build();
        this.gestureProvider = ScopedProvider.of(new GestureFactory(gestureSet, 4));
        loadListenerFactory = new LoadListenerFactory(listenerModule, 0);
        noOpListener = new NoOpListener();
        errorListenerFactory = new ErrorListenerFactory(0, listenerModule);
        ListenerAdapter listenerAdapter = new ListenerAdapter(1, listenerModule);
        // Cookie set with no single providers and one collection provider, the ListenerAdapter
        // built with 1 and listenerModule.
        ProviderSetBuilder cookieBuilder = ProviderSet.builder(0, 1);
        cookieBuilder.addCollectionProvider(listenerAdapter);
        ProviderSet cookieSet = cookieBuilder.build();
        cookieProvider = ScopedProvider.of(new CookieFactory(cookieSet, 5));
        closeEventListenerFactory = new EventListenerFactory(listenerModule, 2);
        closeListenerFactory = new CloseListenerFactory(listenerModule, 0);
    }

    /**
     * Each call makes a new AppOpenRequestComponent that gets the parent component, this component
     * and the caller's configuration, options and listener.
     */
    @Override
    public final AppOpenRequestComponent createRequestComponent(AdConfiguration adConfiguration, RequestOptions requestOptions, RequestListener requestListener) {
        return new AppOpenRequestComponent(appComponent, self, adConfiguration, requestOptions, requestListener);
    }

    /**
     * Returns the AdRequestOrchestrator wired through adLoaderProvider, cast to AdLoader.
     */
    @Override
    public final AdLoader adLoader() {
        return (AdLoader) adLoaderProvider.get();
    }

    /**
     * Returns what listenerHubProvider yields, built from listenerModule and the five-provider,
     * two-collection hub set.
     */
    @Override
    public final ListenerHub listenerHub() {
        return (ListenerHub) listenerHubProvider.get();
    }

    /**
     * Read straight from the module on each call, with no provider in between.
     */
    @Override
    public final EventEmitter eventEmitter() {
        return listenerModule.eventEmitter;
    }

    /**
     * Unlike eventEmitter(), the value read from adModule goes through ObserverModule.requireValue
     * before it is returned.
     */
    @Override
    public final AdStateStore stateStore() {
        AdStateStore stateStore = adModule.stateStore;
        ObserverModule.requireValue(stateStore);
        return stateStore;
    }

    /**
     * Returns what the shared rendererSettingsProvider yields, the same provider passed to the
     * pipeline, resolver and renderers in the constructor.
     */
    @Override
    public final RendererSettings rendererSettings() {
        return (RendererSettings) rendererSettingsProvider.get();
    }
}
