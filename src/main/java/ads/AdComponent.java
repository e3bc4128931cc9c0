/*
 * Builds the object graph for loading rewarded ads. The constructor wires dozens of factory and
 * provider fields, most wrapped by ProviderCache.cache, in dependency order: each later factory is
 * handed providers assigned on earlier lines, along with shared sources from appComponent.
 * createAdLoader then calls get() on many of those providers and combines the results into a
 * listener registry, an engine, a request engine, a signal collector with 30 sources and a request
 * builder, all passed to RewardedAdLoaders.create. getContext and getEnvironment both read the
 * object held by contextProvider and null-check what they return. createSession hands this
 * component to a new AdViewComponent, which can reach all of its public fields.
 */
package ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import adcache.CacheModule;
import adevents.AdEventModule;
import adstatus.StatusModule;
import adtimeouts.TimeoutModule;
import adviews.AdViewModule;
import engine.DefaultEngineConnector;
import eventhandlers.DefaultAppEventSource;
import eventhandlers.DefaultEventHandler;
import executors.ListenerExecutors;
import listeners.ListenerSets;
import processors.SignalsProcessorFactory;
import rendering.RendererDefaults;
import renderprocessors.RendererProcessorFactory;
import signalsources.SignalSourceDefaults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds two kinds of fields: final constructor arguments, and provider or factory fields that are
 * filled in step by step in the constructor. Because fields are public and assigned in order, any
 * field read before its assignment line is still null. Constructor statements must stay behind the
 * lines that set the fields they pass along.
 */
public final class AdComponent extends BaseAdComponent {
    /**
     * Shared app-level graph. The constructor and createAdLoader read many inputs from it: time
     * source, executors, app info, signal sources, settings and stores.
     */
    public final AppComponent appComponent;
    /**
     * Typed AdRequestModule despite its name. createAdLoader reads its requestConfig, extras and
     * adUnitId directly. The constructor also passes it to several factories.
     */
    public final AdRequestModule appContext;
    /**
     * Typed AdLoadModule. Used only as the loadModule argument handed to RewardedAdLoaders.create.
     */
    public final AdLoadModule config;
    /**
     * Typed SignalConfig. It is wrapped by lazyProvider and also becomes the ConfigSignal at index
     * 5 of the signal array in createAdLoader.
     */
    public final SignalConfig sdkSettings;
    /**
     * Typed ExtraSignalModule. It feeds the locale signal factory in the constructor and
     * LocaleSignalFactory.createSource for array index 22.
     */
    public final ExtraSignalModule clock;
    /**
     * Typed EventModule. getSdkSettings returns its settings field, and many handler factories
     * below are built from it together with an integer argument.
     */
    public final EventModule eventSource;

    /**
     * The fields from here on are public and non-final and are set only inside the constructor
     * shown. createAdLoader reads several of them at call time, so reassigning one from outside
     * changes the loaders built afterwards.
     */
    public RequestModuleFactory lifecycleHolder;
    public ValueProvider<RequestContext> contextProvider;
    public RequestInfoFactory requestFactory;
    public RequestInjectorFactory requestInjector;
    public ValueProvider<DeviceInfo> deviceInfoProvider;
    public CacheListenerFactory adCache;
    public NetworkClientFactory networkClient;
    public ValueProvider<String> requestIdProvider;
    public ValueProvider<AdRenderer> rendererFactoryProvider;
    public InstanceProvider lazyProvider;
    public ValueProvider<AdRequest> adRequestProvider;
    public ValueProvider<ListenerPair<RequestListener>> requestListenerProvider;
    public ValueProvider<EventListenerRegistry> eventListenersProvider;
    public ValueProvider<EventDispatcher> eventDispatcherProvider;
    public ValueProvider<ListenerPair<RequestListener>> dispatcherListenerProvider;
    public ValueProvider<TimeoutManager> timeoutProvider;
    public RequestSigner requestSigner;
    public EventSourceListenerFactory eventSourceListener;
    public ValueProvider<AdProcessor> signalsProcessor;
    public ValueProvider<AdProcessor> rendererProcessor;
    public ValueProvider<Set<ListenerPair<ProcessorListener>>> processorListeners;
    public ValueProvider<ProcessorEventSource> processorEventProvider;
    public ValueProvider<ListenerPair<ProcessorListener>> processorEventListener;
    public NetworkListenerFactory networkProvider;
    public ValueProvider<EngineConnector> engineConnectorProvider;
    public ValueProvider<ListenerPair<ProcessorListener>> engineListener;
    public ValueProvider<AdDispatcher> dispatcherProvider;
    public ValueProvider<Context> contextHolder;
    public PackageManagerFactory packageManagerHolder;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<PendingResult<String>> asyncIdProvider;
    public TrackerFactory tracker;
    public PreferencesFactory sharedPrefsHolder;
    public ValueProvider<SettingsStore> settingsProvider;
    public ValueProvider<AdConfiguration> adConfigProvider;
    public AdConfigurationFactory adConfigFactory;
    public FetchCoordinator fetchCoordinator;
    public AdLoaderFactory adLoaderFactory;
    public PreferencesSignalFactory prefsSignalFactory;
    public SetProvider componentList;
    public SignalSourceFactory signalSourceFactory;
    public AdConfigSignalFactory adConfigSignalFactory;
    public ListenerFactory contextWrapper;
    public AppStateSignalFactory appStateProvider;
    public AppSignalFactory appContextSignalFactory;
    public SignalFactories requestSignalFactory;
    public PackageListenerFactory packageSignalFactory;
    public SignalFactories lifecycleSignalFactory;
    public NetworkClientFactory sdkSettingsSignalFactory;
    public SignalSetFactory prefsStateSignalFactory;
    public TimerFactory timerProvider;
    public ValueProvider<PendingResult<String>> asyncStringProvider;
    public AsyncSignalFactory asyncStringSignalFactory;
    public NetworkListenerFactory consentStore;
    public ClickSignalFactory clickHandler;
    public ImageSignalFactory imageLoader;
    public DeviceSignalFactory deviceSignalFactory;
    public FontSignalFactory fontLoader;
    public TimeoutFactory lazyHolder;
    public DispatcherFactory retryPolicy;
    public ReportSender reportSender;
    public ValueProvider<TimeSource> timeSourceProvider;
    public AdSignalFactory adSignalFactory;
    public WebViewSignalFactory webViewProvider;
    public TimerFactory clockProvider;
    public LocaleSignalFactory locale;
    public EventListenerFactory userAgentSignalFactory;
    public BidEngineFactory bidEngine;
    public ValueProvider<BidResult> bidResultProvider;
    public ValueProvider<ListenerPair<RequestListener>> bidListenerProvider;
    public ValueProvider<AdEventDispatcher> adEventProvider;
    public ValueProvider<ListenerPair<AdStatusListener>> requestEventListenerProvider;
    public ValueProvider<AdStatus> adStatusProvider;
    public ValueProvider<ListenerPair<AdStatusListener>> adStatusListenerProvider;
    public ValueProvider<ListenerPair<AdStatusListener>> dispatcherEventListenerProvider;
    public ValueProvider<ListenerPair<AdStatusListener>> deviceEventListenerProvider;
    public ModuleFactory moduleFactory;
    public ValueProvider<StatusTracker> statusTrackerProvider;
    public ValueProvider<AdRequestDispatcher> requestProvider;
    public ValueProvider<AdLoaderService> adLoaderProvider;
    public InstanceProvider componentRef;
    public AdLoaderFactory thirdPartyAdapterFactory;
    public ThirdPartyRendererFactory thirdPartyRenderer;
    public ListenerFactory rtbAdapterFactory;
    public RtbRendererFactory rtbRenderer;
    public ValueProvider<FirstPartyLoader> firstPartyLoaderProvider;
    public FirstPartyRendererFactory firstPartyRenderer;
    public RecursiveHolderFactory recursiveHolder;
    public RecursiveRendererFactory recursiveRenderer;
    public ValueProvider<RendererSelector<RewardedAd>> rendererSelectorProvider;
    public ValueProvider<ListenerPair<VideoListener>> videoListenerProvider;
    public ValueProvider<VideoEventDispatcher> videoEventProvider;
    public VideoTimeoutFactory videoTimeoutHandler;
    public VideoEventFactory videoEventHandler;
    public AdEventHandlerFactory adEventHandler;
    public AppEventHandlerFactory appEventHandler;
    public NonNullSupplierFactory nonNullSupplier;
    public ValueProvider<AppEventSource> appEventProvider;
    public AppEventListenerFactory appEventListener;
    public AdClickHandlerFactory adClickHandler;
    public ValueProvider<ListenerPair<ClickListener>> clickListenerProvider;
    public ThirdPartyRendererFactory viewHandler;
    public RequestModuleFactory contextEventHandler;
    public StateHandlerFactory videoStateHandler;
    public RendererConfigFactory adOpenHandler;
    public ValueProvider<ListenerPair<AdOpenListener>> adOpenListenerProvider;
    public AdCloseHandlerFactory adCloseHandler;
    public ImpressionHandlerFactory impressionEventHandler;
    public VisibilityHandlerFactory visibilityEventHandler;
    public ValueProvider<ListenerPair<LifecycleListener>> adLeaveListenerProvider;
    public ValueProvider<ListenerPair<LifecycleListener>> requestLifecycleListenerProvider;
    public ValueProvider<ListenerPair<LifecycleListener>> dispatcherLifecycleListenerProvider;
    public LifecycleTimeoutFactory lifecycleTimeoutHandler;
    public LifecycleEventFactory lifecycleEventHandler;
    public LifecycleCallbackFactory lifecycleCallbackHandler;
    public ValueProvider<ListenerPair<LifecycleListener>> bidLifecycleListenerProvider;
    public RewardTimeoutFactory rewardTimeoutHandler;
    public RewardCallbackFactory rewardCallbackHandler;
    public ValueProvider<RewardEventDispatcher> rewardEventProvider;
    public PaidEventHandlerFactory paidEventHandler;
    public MetadataListenerFactory metadataListener;
    public MetadataHandlerFactory metadataEventHandler;
    public RewardedCallbackFactory rewardedCallbackHandler;
    public ValueProvider<RewardDispatcher> rewardProvider;
    public PrivacyHandlerFactory privacyStore;
    public FailureHandlerFactory adFailureHandler;

    /**
     * Takes the parent AppComponent plus module objects, of which contextModule is typed
     * androidx.compose.ui.platform.y_2. Every non-final field gets its value in the body below, in
     * an order where each argument has already been assigned.
     */
    public AdComponent(AppComponent appComponent, AdEventModule adEventModule, CacheModule cacheModule,
            StatusModule statusModule, TimeoutModule timeoutModule, EventModule eventSource,
            AdRequestModule appContext, androidx.compose.ui.platform.y_2 contextModule, AdLoadModule config,
            SignalConfig sdkSettings, ExtraSignalModule clock) {
        super();
        this.appComponent = appComponent;
        this.appContext = appContext;
        this.config = config;
        this.sdkSettings = sdkSettings;
        this.clock = clock;
        this.eventSource = eventSource;
        // Built first because contextProvider on the next line and lifecycleSignalFactory further
        // down both take it.
        this.lifecycleHolder = RequestModuleFactory.create(appContext);
        // Combines contextModule, the client info from appComponent and lifecycleHolder.
        // getContext and getEnvironment read the context and environment from the object it
        // supplies.
        this.contextProvider = ProviderCache.cache(RequestContextFactory.create(contextModule, appComponent.clientInfo, this.lifecycleHolder));
        // Both requestFactory and requestInjector depend on contextProvider, so they must come
        // after it. requestFactory is then passed to more factories below than any other field.
        this.requestFactory = RequestInfoFactory.create(contextModule, this.contextProvider);
        this.requestInjector = RequestInjectorFactory.create(contextModule, this.contextProvider);
        // Needs both requestFactory and requestInjector, which is why it follows them. It is later
        // read by fetchCoordinator and by the AdUnitSignal in createAdLoader.
        this.deviceInfoProvider = ProviderCache.cache(DeviceInfoFactory.create(this.requestFactory, this.requestInjector));
        // First entry of the request listener set assembled further down. The trailing integer is
        // passed as written; several classes here are constructed with different trailing integers
        // and different argument types.
        this.adCache = new CacheListenerFactory(cacheModule, this.deviceInfoProvider, 1);
        this.networkClient = NetworkClientFactory.create(this.requestFactory);
        // The same request id provider feeds the renderer factory, userAgentSignalFactory and
        // bidEngine. In createAdLoader it also supplies the requestId of the builder and the
        // RequestIdSignal at index 23.
        this.requestIdProvider = ProviderCache.cache(RequestIdFactory.instance);
        // Placed after networkClient and requestIdProvider because it takes both. It also uses
        // appComponent's application context provider and time source and the RendererDefaults
        // default provider.
        this.rendererFactoryProvider = ProviderCache.cache(AdRendererFactory.create(appComponent.applicationContextProvider, this.networkClient, appComponent.timeSource, RendererDefaults.defaultProvider, this.requestIdProvider));
        // Wraps the sdkSettings argument. The wrapper is reused by the request factory on the next
        // line and by sdkSettingsSignalFactory.
        this.lazyProvider = InstanceProvider.create(sdkSettings);
        this.adRequestProvider = ProviderCache.cache(new AdRequestFactory(this.rendererFactoryProvider, this.lazyProvider, 2));
        // One executor shared by all the listener factories below that take three arguments ending
        // in an integer: request, dispatcher, bid, video, click, open, close and lifecycle
        // listeners.
        ListenerExecutor listenerExecutor = ListenerExecutors.defaultExecutor;
        this.requestListenerProvider = ProviderCache.cache(new ListenerFactory(this.adRequestProvider, listenerExecutor, 0));
        this.eventListenersProvider = ProviderCache.cache(EventListenerFactory.create(appComponent.eventListenerStore));
        // Uses the same eventListenerStore as eventListenersProvider, so the dispatcher and the
        // registry are built on one store.
        this.eventDispatcherProvider = ProviderCache.cache(new DispatcherFactory(this.eventListenersProvider, appComponent.eventListenerStore, 3));
        this.dispatcherListenerProvider = ProviderCache.cache(new PackageListenerFactory(this.eventDispatcherProvider, listenerExecutor, 2));
        // Every timeout-style handler below pairs timeoutModule with this provider: requestSigner,
        // networkProvider, and the video, app event, view, close, lifecycle and reward handlers.
        this.timeoutProvider = ProviderCache.cache(TimeoutFactory.create(appComponent.timeoutConfig, appComponent.sdkSettingsInstance));
        this.requestSigner = new RequestSigner(timeoutModule, this.timeoutProvider);
        this.eventSourceListener = new EventSourceListenerFactory(2, eventSource);
        this.signalsProcessor = ProviderCache.cache(SignalsProcessorFactory.instance);
        this.rendererProcessor = ProviderCache.cache(RendererProcessorFactory.instance);
        int mapSentinel = MapProvider.sentinel;
        // The capacity of 2 matches the two processor entries put on the next lines, keyed by
        // ProcessorType.
        MapProviderBuilder processorsBuilder = new MapProviderBuilder<>(2);
        processorsBuilder.put(ProcessorType.SIGNALS, this.signalsProcessor);
        processorsBuilder.put(ProcessorType.RENDERER, this.rendererProcessor);
        MapProvider processorMap = processorsBuilder.build();
        // Yields a set of processor listeners, from the renderer config built over the renderer
        // factory and the two-entry processor map. It is later placed in processorCollections as a
        // set-valued provider.
        this.processorListeners = ProviderCache.cache(ProcessorListenerFactory.create(RendererConfigFactory.create(this.rendererFactoryProvider, processorMap)));
        int setSentinel = SetProvider.sentinel;
        // SetProvider takes a list of single-value providers and a list of set-valued providers.
        // Here it gets one default event handler and an empty collection list.
        List eventHandlers = new ArrayList<>(1);
        List eventHandlerCollections = Collections.emptyList();
        eventHandlers.add(DefaultEventHandler.instance);
        SetProvider eventHandlerSet = new SetProvider<>(eventHandlers, eventHandlerCollections);
        // Uses the same eventListenersProvider as eventDispatcherProvider, together with the
        // single-handler set and appComponent's handler provider.
        this.processorEventProvider = ProviderCache.cache(ProcessorEventFactory.create(this.eventListenersProvider, eventHandlerSet, appComponent.handlerProvider));
        this.processorEventListener = ProviderCache.cache(ProcessorEventListenerFactory.create(this.processorEventProvider));
        this.networkProvider = new NetworkListenerFactory(timeoutModule, this.timeoutProvider);
        // The same connector provider is later used by the engine listener, by BidRequestFactory
        // and by AdEngineFactory in createAdLoader.
        this.engineConnectorProvider = ProviderCache.cache(DefaultEngineConnector.instance);
        this.engineListener = ProviderCache.cache(SignalFactories.createListener(EngineListenerFactory.create(this.engineConnectorProvider)));
        // processorListenerList holds the single-value listener (processorEventListener).
        // processorCollections holds the two set-valued sources (processorListeners and
        // networkProvider). addAndBuild also receives engineListener alongside the same list.
        ArrayList processorListenerList = new ArrayList<>(2);
        ArrayList processorCollections = new ArrayList<>(2);
        processorCollections.add(this.processorListeners);
        processorListenerList.add(this.processorEventListener);
        processorCollections.add(this.networkProvider);
        ListenerSetFactory processorListenerSet = ListenerSetFactory.create(ListenerSets.addAndBuild(processorListenerList, this.engineListener, processorListenerList, processorCollections));
        // The resulting dispatcher is shared widely: asyncIdProvider, bidEngine, the adapter and
        // RTB loaders, and four separate get() calls in createAdLoader.
        this.dispatcherProvider = ProviderCache.cache(AdDispatcherFactory.create(appComponent.scheduledExecutor, processorListenerSet));
        // Context source for the package manager, package info, the adapter sources and renderers,
        // and several signals in createAdLoader. It is distinct from the context that getContext
        // reads via contextProvider.
        this.contextHolder = ProviderCache.cache(ContextProviderFactory.create(appContext, this.requestFactory));
        this.packageManagerHolder = PackageManagerFactory.create(this.contextHolder);
        // Needs both contextHolder and packageManagerHolder, so it must follow them.
        this.packageInfoProvider = ProviderCache.cache(SignalFactories.createPackageInfo(this.contextHolder, this.packageManagerHolder));
        this.asyncIdProvider = ProviderCache.cache(AppSignalFactory.createPending(this.dispatcherProvider, this.contextHolder));
        this.tracker = TrackerFactory.create(contextModule, this.contextProvider);
        // One preferences holder reused by settings, fetch, signal, report, status, adapter and
        // first-party renderer factories.
        this.sharedPrefsHolder = PreferencesFactory.create(appContext);
        // Starts a chain: settingsProvider feeds adConfigProvider, which feeds adConfigFactory,
        // which in turn feeds fetchCoordinator, the ad config signal and the loader service.
        // Changing the order of these lines would hand null to the next factory.
        this.settingsProvider = ProviderCache.cache(NetworkListenerFactory.forSettings(appComponent.handlerProvider, this.requestInjector, this.sharedPrefsHolder));
        this.adConfigProvider = ProviderCache.cache(TimeoutFactory.forConfiguration(appComponent.handlerProvider, this.settingsProvider));
        this.adConfigFactory = AdConfigurationFactory.create(appContext, this.adConfigProvider);
        this.fetchCoordinator = FetchCoordinator.create(this.adConfigFactory, appComponent.clientVersion, this.adConfigProvider, this.deviceInfoProvider, this.sharedPrefsHolder);
        this.adLoaderFactory = AdLoaderFactory.createCached(appComponent.cachedSignalSource, this.sharedPrefsHolder, this.requestFactory, appComponent.appSettings);
        this.prefsSignalFactory = PreferencesSignalFactory.create(this.sharedPrefsHolder);
        // A single default signal source spec and no collections. defaultSpec is also reused by
        // adSignalFactory further down.
        List signalSpecs = new ArrayList<>(1);
        List signalSpecCollections = Collections.emptyList();
        SignalSourceSpec defaultSpec = SignalSourceDefaults.instance;
        signalSpecs.add(defaultSpec);
        this.componentList = new SetProvider<>(signalSpecs, signalSpecCollections);
        this.signalSourceFactory = SignalSourceFactory.create(appComponent.backgroundExecutor, this.requestFactory, this.componentList);
        this.adConfigSignalFactory = AdConfigSignalFactory.create(this.adConfigFactory, appComponent.backgroundExecutor, appComponent.sessionInfo);
        this.contextWrapper = ListenerFactory.fromContext(this.contextHolder);
        this.appStateProvider = AppStateSignalFactory.create(this.componentList);
        // The argument is built with RewardedCallbackFactory.fromRequest over appContext, not over
        // contextHolder.
        this.appContextSignalFactory = AppSignalFactory.create(RewardedCallbackFactory.fromRequest(appContext));
        this.requestSignalFactory = SignalFactories.createRequestSignal(this.requestFactory);
        this.packageSignalFactory = PackageListenerFactory.create(this.packageManagerHolder, this.packageInfoProvider);
        this.lifecycleSignalFactory = SignalFactories.createLifecycleSignal(appComponent.applicationContextProvider, this.lifecycleHolder);
        this.sdkSettingsSignalFactory = NetworkClientFactory.fromInstance(this.lazyProvider);
        this.prefsStateSignalFactory = SignalSetFactory.create(this.sharedPrefsHolder);
        this.timerProvider = TimerFactory.create(this.requestFactory);
        this.asyncStringProvider = ProviderCache.cache(AsyncStringFactory.create(appComponent.adConfiguration, this.requestFactory));
        this.asyncStringSignalFactory = AsyncSignalFactory.create(this.asyncStringProvider);
        this.consentStore = NetworkListenerFactory.forTime(this.requestFactory, appComponent.timeSource);
        this.clickHandler = ClickSignalFactory.create(this.requestFactory);
        this.imageLoader = ImageSignalFactory.create();
        this.deviceSignalFactory = DeviceSignalFactory.create(appComponent.storageInfo, this.requestFactory);
        this.fontLoader = FontSignalFactory.create();
        this.lazyHolder = TimeoutFactory.forNetwork(appComponent.networkInfo);
        this.retryPolicy = DispatcherFactory.create(appComponent.appSettings);
        this.reportSender = ReportSender.create(appComponent.reportingService, appComponent.scheduledExecutor, this.tracker, this.packageManagerHolder, this.sharedPrefsHolder);
        this.timeSourceProvider = ProviderCache.cache(TimeSourceFactory.create(appComponent.sessionInfo));
        this.adSignalFactory = AdSignalFactory.create(appComponent.scheduledExecutor, defaultSpec, appComponent.preloadStore, this.contextHolder, this.sharedPrefsHolder, this.timeSourceProvider);
        this.webViewProvider = WebViewSignalFactory.create(this.requestFactory, appComponent.scheduledExecutor);
        this.clockProvider = TimerFactory.createClock(this.requestFactory);
        this.locale = LocaleSignalFactory.create(InstanceProvider.create(clock));
        this.userAgentSignalFactory = EventListenerFactory.forRequestId(this.requestIdProvider);
        // The first argument, 30, equals the number of add calls that follow. Two of them are
        // appComponent sources rather than fields of this component.
        SignalListBuilder signalSourceList = new SignalListBuilder(30, 0);
        signalSourceList.add(this.fetchCoordinator);
        signalSourceList.add(this.adLoaderFactory);
        signalSourceList.add(this.prefsSignalFactory);
        signalSourceList.add(this.signalSourceFactory);
        signalSourceList.add(this.adConfigSignalFactory);
        signalSourceList.add(this.contextWrapper);
        signalSourceList.add(this.appStateProvider);
        signalSourceList.add(this.appContextSignalFactory);
        signalSourceList.add(this.requestSignalFactory);
        signalSourceList.add(this.packageSignalFactory);
        signalSourceList.add(this.lifecycleSignalFactory);
        signalSourceList.add(this.sdkSettingsSignalFactory);
        signalSourceList.add(this.prefsStateSignalFactory);
        signalSourceList.add(this.timerProvider);
        signalSourceList.add(this.asyncStringSignalFactory);
        signalSourceList.add(this.consentStore);
        // Shared cached signal source from appComponent. createAdLoader reads the same source
        // again for the CachedSignalReader and for array index 10.
        signalSourceList.add(appComponent.cachedSignalSource);
        signalSourceList.add(this.clickHandler);
        // Shared persistent signal source from appComponent, which createAdLoader also places at
        // array index 12.
        signalSourceList.add(appComponent.persistentSignalSource);
        signalSourceList.add(this.imageLoader);
        signalSourceList.add(this.deviceSignalFactory);
        signalSourceList.add(this.fontLoader);
        signalSourceList.add(this.lazyHolder);
        signalSourceList.add(this.retryPolicy);
        signalSourceList.add(this.reportSender);
        signalSourceList.add(this.adSignalFactory);
        signalSourceList.add(this.webViewProvider);
        signalSourceList.add(this.clockProvider);
        signalSourceList.add(this.locale);
        signalSourceList.add(this.userAgentSignalFactory);
        // Wraps the 30 sources built above into the signal set that bidEngine takes as its last
        // argument.
        SignalSetFactory signalSetFactory = SignalSetFactory.fromSet(signalSourceList.build());
        // Gathers the dispatcher, time source, package manager, network client, package info,
        // async id, tracker, request id and the 30-source signal set. It must come after all of
        // them.
        this.bidEngine = BidEngineFactory.create(this.dispatcherProvider, appComponent.timeSource, this.packageManagerHolder, this.networkClient, this.packageInfoProvider, this.asyncIdProvider, this.tracker, this.requestIdProvider, signalSetFactory);
        // Builds the bid chain: a listener set over requestFactory, a listener on appComponent's
        // lightweight executor, a bid request factory, and then a bid result factory.
        ListenerSetFactory requestListenerSetFactory = new ListenerSetFactory(this.requestFactory, 3);
        ListenerFactory lightweightListener = new ListenerFactory(requestListenerSetFactory, appComponent.lightweightExecutor, 1);
        BidRequestFactory bidRequestFactory = BidRequestFactory.create(this.requestFactory, this.bidEngine, this.engineConnectorProvider, lightweightListener);
        this.bidResultProvider = ProviderCache.cache(new BidResultFactory(bidRequestFactory, 1));
        // AdRequestFactory is reused here with arguments of different types from its first use at
        // adRequestProvider: bid results, the shared executor and a different integer.
        this.bidListenerProvider = ProviderCache.cache(new AdRequestFactory(this.bidResultProvider, listenerExecutor, 3));
        // Capacity 4 covers the three single listeners added below plus bidListenerProvider, which
        // is passed to addAndBuild. requestSigner and eventSourceListener go in as set-valued
        // entries.
        ArrayList requestListeners = new ArrayList<>(4);
        ArrayList requestListenerCollections = new ArrayList<>(2);
        requestListeners.add(this.adCache);
        requestListeners.add(this.requestListenerProvider);
        requestListeners.add(this.dispatcherListenerProvider);
        requestListenerCollections.add(this.requestSigner);
        requestListenerCollections.add(this.eventSourceListener);
        SetProvider requestListenerSet = ListenerSets.addAndBuild(requestListeners, this.bidListenerProvider, requestListeners, requestListenerCollections);
        // The same dispatcher provider is read by getAdEventDispatcher and by createAdLoader when
        // it builds the request engine.
        this.adEventProvider = ProviderCache.cache(new AdEventDispatcherFactory(eventSource, requestListenerSet, 0));
        this.requestEventListenerProvider = ProviderCache.cache(new DispatcherFactory(this.adRequestProvider, listenerExecutor, 2));
        this.adStatusProvider = ProviderCache.cache(AdStatusFactory.create(this.requestFactory, this.sharedPrefsHolder, appComponent.timeSource, this.tracker, appComponent.statusTracker));
        this.adStatusListenerProvider = ProviderCache.cache(new StatusListenerFactory(statusModule, this.adStatusProvider, 1));
        // ClickSignalFactory is constructed here over the event dispatcher with the shared
        // executor, unlike its create(requestFactory) use in the signal list.
        this.dispatcherEventListenerProvider = ProviderCache.cache(new ClickSignalFactory(this.eventDispatcherProvider, listenerExecutor, 0));
        DeviceEventFactory deviceEventFactory = new DeviceEventFactory(this.requestFactory, appComponent.storageInfo, 2);
        this.deviceEventListenerProvider = ProviderCache.cache(new DeviceEventListenerFactory(deviceEventFactory, 2));
        // Passed lazily twice in createAdLoader: once into the base RequestWriter and once into
        // the RequestFilter.
        this.moduleFactory = ModuleFactory.create(appComponent.applicationContextProvider, appComponent.uiExecutor, appComponent.adapterCache, appComponent.adapterConfig, appComponent.adapterSettings);
        // Built with an ImageSignalFactory over the tracker. In createAdLoader its value is used
        // as the StatusSignal in the signal bundle.
        this.statusTrackerProvider = ProviderCache.cache(new ImageSignalFactory(this.tracker, 0));
        ViewConfigFactory viewConfigFactory = new ViewConfigFactory(appComponent.webViewFactory, appComponent.viewBuilder, appComponent.viewCache, 1);
        this.requestProvider = ProviderCache.cache(new AdCloseHandlerFactory(eventSource, appComponent.handlerProvider, viewConfigFactory, 0));
        StateHandlerFactory requestStateHandler = new StateHandlerFactory(0, appContext);
        // Takes requestProvider, adConfigFactory, contextHolder, a state handler over appContext,
        // and several appComponent values. It must therefore follow all of them.
        this.adLoaderProvider = ProviderCache.cache(AdLoaderServiceFactory.create(appComponent.adLoaderConfig, this.requestProvider, appComponent.timeSource, this.adConfigFactory, appComponent.clientVersion, this.contextHolder, requestStateHandler, appComponent.handlerProvider, appComponent.adConfiguration));
        // Wraps this component before the constructor finishes. At this point, every field
        // assigned after this line is still null, so consumers of componentRef must not read the
        // component during construction.
        this.componentRef = InstanceProvider.of(this);
        // The adapter loader and the custom event loader below share dispatcherProvider and
        // backgroundExecutor. They differ only in the creator taken from appComponent and in the
        // source built over componentRef.
        SignalSourceFactory thirdPartyAdapterSource = new SignalSourceFactory(this.contextHolder, appComponent.uiExecutor, this.componentRef, 1);
        this.thirdPartyAdapterFactory = AdLoaderFactory.create(this.dispatcherProvider, appComponent.backgroundExecutor, appComponent.adapterCreator, thirdPartyAdapterSource);
        AdConfigSignalFactory customEventSource = new AdConfigSignalFactory(this.contextHolder, appComponent.uiExecutor, this.componentRef, 2);
        AdLoaderFactory customEventLoaderFactory = AdLoaderFactory.create(this.dispatcherProvider, appComponent.backgroundExecutor, appComponent.customEventCreator, customEventSource);
        // Combines both loaders with the preferences holder. It is the value registered under the
        // ThirdPartyRenderer key.
        this.thirdPartyRenderer = new ThirdPartyRendererFactory(this.thirdPartyAdapterFactory, customEventLoaderFactory, this.sharedPrefsHolder, 1);
        this.rtbAdapterFactory = new ListenerFactory(this.contextHolder, this.componentRef, 2);
        LocaleSignalFactory rtbTimeSource = new LocaleSignalFactory(this.timeSourceProvider, 2);
        // Combines dispatcherProvider and backgroundExecutor with an adapter factory over
        // componentRef and a time source wrapper over timeSourceProvider.
        this.rtbRenderer = new RtbRendererFactory(this.dispatcherProvider, appComponent.backgroundExecutor, this.rtbAdapterFactory, rtbTimeSource);
        PackageManagerFactory rendererConfig = new PackageManagerFactory(appComponent.rendererConfigFactory, 0);
        // Needs rendererFactoryProvider and contextHolder along with several appComponent values.
        // firstPartyRenderer on the next line takes its result together with componentRef.
        this.firstPartyLoaderProvider = ProviderCache.cache(FirstPartyLoaderFactory.create(this.contextHolder, this.sharedPrefsHolder, appComponent.adConfiguration, appComponent.timeSource, appComponent.sdkConfig, this.rendererFactoryProvider, rendererConfig));
        this.firstPartyRenderer = new FirstPartyRendererFactory(this.contextHolder, appComponent.timeSource, this.sharedPrefsHolder, appComponent.uiExecutor, this.componentRef, this.firstPartyLoaderProvider);
        this.recursiveHolder = new RecursiveHolderFactory(appContext);
        PreferencesFactory recursiveConfig = new PreferencesFactory(3, eventSource);
        // Built from the sdk settings instance, a holder over appContext and a PreferencesFactory
        // over eventSource.
        this.recursiveRenderer = new RecursiveRendererFactory(appComponent.sdkSettingsInstance, this.recursiveHolder, recursiveConfig);
        // Renderers are looked up by these names.
        MapProviderBuilder renderersBuilder = new MapProviderBuilder<>(4);
        // The capacity of 4 matches the four keys put here. Of the four names, only the RTB key
        // carries the Rewarded suffix.
        renderersBuilder.put("ThirdPartyRenderer", this.thirdPartyRenderer);
        renderersBuilder.put("RtbRendererRewarded", this.rtbRenderer);
        renderersBuilder.put("FirstPartyRenderer", this.firstPartyRenderer);
        renderersBuilder.put("RecursiveRenderer", this.recursiveRenderer);
        MapProvider renderers = renderersBuilder.build();
        // The selector over the four-entry map. createAdLoader passes its value as the renderer
        // lookup to AdRequestEngineFactory.
        this.rendererSelectorProvider = ProviderCache.cache(new RendererSelectorFactory(renderers, 0));
        // The only single listener in the video set built below. videoEventProvider is the one
        // read in createAdLoader.
        this.videoListenerProvider = ProviderCache.cache(new RendererConfigFactory(this.adRequestProvider, listenerExecutor, 5));
        List videoListeners = new ArrayList<>(1);
        List videoListenerCollections = Collections.emptyList();
        videoListeners.add(this.videoListenerProvider);
        SetProvider videoListenerSet = new SetProvider<>(videoListeners, videoListenerCollections);
        this.videoEventProvider = ProviderCache.cache(new EngineListenerFactory(videoListenerSet, 2));
        // The handler factories from here down are stored as public fields. createAdLoader does
        // not use most of them, but AdViewComponent receives this component in createSession and
        // can reach them.
        this.videoTimeoutHandler = new VideoTimeoutFactory(timeoutModule, this.timeoutProvider);
        this.videoEventHandler = new VideoEventFactory(eventSource, 0);
        this.adEventHandler = new AdEventHandlerFactory(adEventModule, this.adConfigProvider, 0);
        this.appEventHandler = new AppEventHandlerFactory(timeoutModule, this.timeoutProvider, 1);
        this.nonNullSupplier = new NonNullSupplierFactory(2, eventSource);
        this.appEventProvider = ProviderCache.cache(DefaultAppEventSource.instance);
        this.appEventListener = new AppEventListenerFactory(this.appEventProvider, 1);
        this.adClickHandler = new AdClickHandlerFactory(adEventModule, this.adConfigProvider, 0);
        this.clickListenerProvider = ProviderCache.cache(new AsyncSignalFactory(this.adRequestProvider, listenerExecutor, 4));
        this.viewHandler = new ThirdPartyRendererFactory(timeoutModule, this.timeoutProvider);
        this.contextEventHandler = new RequestModuleFactory(1, eventSource);
        this.videoStateHandler = new StateHandlerFactory(1, eventSource);
        this.adOpenHandler = new RendererConfigFactory(adEventModule, this.adConfigProvider);
        this.adOpenListenerProvider = ProviderCache.cache(new SignalSetFactory(this.adRequestProvider, listenerExecutor, 1));
        this.adCloseHandler = new AdCloseHandlerFactory(timeoutModule, this.timeoutProvider, listenerExecutor, 1);
        this.impressionEventHandler = new ImpressionHandlerFactory(3, eventSource);
        this.visibilityEventHandler = new VisibilityHandlerFactory(1, eventSource);
        this.adLeaveListenerProvider = ProviderCache.cache(new StatusListenerFactory(adEventModule, this.adConfigProvider, 0));
        this.requestLifecycleListenerProvider = ProviderCache.cache(new PackageListenerFactory(this.adRequestProvider, listenerExecutor, 1));
        this.dispatcherLifecycleListenerProvider = ProviderCache.cache(new ProcessorListenerFactory(this.eventDispatcherProvider, listenerExecutor, 2));
        this.lifecycleTimeoutHandler = new LifecycleTimeoutFactory(timeoutModule, this.timeoutProvider);
        this.lifecycleEventHandler = new LifecycleEventFactory(5, eventSource);
        this.lifecycleCallbackHandler = new LifecycleCallbackFactory(1, eventSource);
        this.bidLifecycleListenerProvider = ProviderCache.cache(new BidLifecycleListenerFactory(this.bidResultProvider, 1));
        this.rewardTimeoutHandler = new RewardTimeoutFactory(timeoutModule, this.timeoutProvider);
        this.rewardCallbackHandler = new RewardCallbackFactory(2, eventSource);
        // The reward set has no single-value providers and two set-valued ones: the timeout
        // handler and the callback handler.
        List rewardListeners = Collections.emptyList();
        List rewardListenerCollections = new ArrayList<>(2);
        rewardListenerCollections.add(this.rewardTimeoutHandler);
        rewardListenerCollections.add(this.rewardCallbackHandler);
        SetProvider rewardListenerSet = new SetProvider<>(rewardListeners, rewardListenerCollections);
        this.rewardEventProvider = ProviderCache.cache(new ListenerSetFactory(rewardListenerSet, 1));
        this.paidEventHandler = new PaidEventHandlerFactory(2, eventSource);
        this.metadataListener = new MetadataListenerFactory();
        this.metadataEventHandler = new MetadataHandlerFactory(1, eventSource);
        this.rewardedCallbackHandler = new RewardedCallbackFactory(3, eventSource);
        // Same pattern as the reward set, but with only the rewarded callback handler in the
        // collection list.
        List rewardedListeners = Collections.emptyList();
        List rewardedListenerCollections = new ArrayList<>(1);
        rewardedListenerCollections.add(this.rewardedCallbackHandler);
        SetProvider rewardedListenerSet = new SetProvider<>(rewardedListeners, rewardedListenerCollections);
        this.rewardProvider = ProviderCache.cache(new LocaleSignalFactory(rewardedListenerSet, 0));
        this.privacyStore = new PrivacyHandlerFactory(1, eventSource);
        this.adFailureHandler = new FailureHandlerFactory(2, eventSource);
    }

    /**
     * Builds a new rewarded ad loader on each call by reading the constructor's providers. It
     * calls get() on dispatcherProvider four times and on adConfigProvider four times. It also
     * re-reads and re-checks appContext.requestConfig nine times, and calls checkNotNull on the
     * backgroundExecutor local many times.
     */
    @Override
    public final AdLoader<RewardedAd> createAdLoader() {
        // The builder receives five single listener pairs plus everything returned by
        // TimeoutListenerFactory.create.
        FixedListBuilder builder = FixedList.builderWithCapacity(6);
        AdConfiguration adConfiguration = adConfigProvider.get();
        AdExecutor mainExecutor = AdExecutors.main;
        // The ad configuration itself is registered as a listener and paired with the main
        // executor, unlike the provider-supplied pairs that follow.
        builder.add(new ListenerPair<>(adConfiguration, mainExecutor));
        builder.add(requestEventListenerProvider.get());
        builder.add(adStatusListenerProvider.get());
        builder.add(dispatcherEventListenerProvider.get());
        TimeoutManager timeoutManager = timeoutProvider.get();
        // One local is read from AdExecutors.background and null-checked. Every later use in this
        // method refers to this same local.
        AdExecutor backgroundExecutor = AdExecutors.background;
        StatusModule.checkNotNull(backgroundExecutor);
        builder.addAll(TimeoutListenerFactory.create(timeoutManager, backgroundExecutor));
        builder.add(deviceEventListenerProvider.get());
        FixedList connectors = builder.build();
        // Registry over the six-ish connector list. It becomes the first argument of
        // AdEngineFactory.create.
        ListenerRegistry connectorFactory = new ListenerRegistry(connectors);
        AdRequestConfig appConfig = this.appContext.requestConfig;
        StatusModule.checkNotNull(appConfig);
        AdExecutor requestTag = AdExecutors.lightweight;
        StatusModule.checkNotNull(requestTag);
        StatusModule.checkNotNull(backgroundExecutor);
        Context contextValue = contextHolder.get();
        ContextInfo contextInfo = new ContextInfo(contextValue);
        LazyValue lazyModuleFactory = ProviderCache.lazy(moduleFactory);
        // Writer built with the lightweight executor as its tag, the background executor, the
        // holder context and a lazy moduleFactory.
        RequestWriter baseRequestWriter = new RequestWriter(requestTag, backgroundExecutor, contextInfo, lazyModuleFactory);
        StatusModule.checkNotNull(backgroundExecutor);
        // Combines the connector registry, request config, writer, background executor,
        // appComponent's scheduled executor and the shared engine connector.
        AdEngine engine = AdEngineFactory.create(connectorFactory, appConfig, baseRequestWriter, backgroundExecutor, appComponent.scheduledExecutor.get(), engineConnectorProvider.get());
        Context context = getContext();
        VersionInfo appConfig0 = appComponent.appInfo.versionInfo;
        StatusModule.checkNotNull(appConfig0);
        AdRequestConfig appConfig2 = this.appContext.requestConfig;
        StatusModule.checkNotNull(appConfig2);
        StatusModule.checkNotNull(backgroundExecutor);
        // Uses getContext rather than contextHolder, plus the app version info and request config.
        InAppWriter inAppWriter = new InAppWriter(context, appConfig0, appConfig2, backgroundExecutor);
        AdRequestConfig appConfig3 = this.appContext.requestConfig;
        StatusModule.checkNotNull(appConfig3);
        AdDispatcher dispatcher = dispatcherProvider.get();
        Context signalContext = contextHolder.get();
        ContextSignal contextSignal = new ContextSignal(signalContext);
        NetworkInfo networkInfo = appComponent.networkInfo.get();
        NetworkSignal networkSignal = new NetworkSignal(networkInfo);
        SdkEnvironment environment = getEnvironment();
        EnvironmentSignal environmentSignal = new EnvironmentSignal(environment);
        StatusSignal statusSignal = statusTrackerProvider.get();
        SdkEnvironment statusEnvironment = getEnvironment();
        // Bundles five signals: the holder context, the network info, the environment, the status
        // tracker value, and a second environment read wrapped as EnvironmentStatusSignal.
        SignalBundle signalBundle = SignalBundles.create(contextSignal, networkSignal, environmentSignal, statusSignal, new EnvironmentStatusSignal(statusEnvironment));
        SignalBundleSource signalBundleSource = new SignalBundleSource(0, signalBundle);
        AdDispatcher requestDispatcher = dispatcherProvider.get();
        AdRequestDispatcher adRequestDispatcher = requestProvider.get();
        AdEventDispatcher adEventDispatcher = adEventProvider.get();
        AdLoaderService adLoaderService = adLoaderProvider.get();
        RendererLookup rendererLookup = rendererSelectorProvider.get();
        StatusModule.checkNotNull(backgroundExecutor);
        // Takes the dispatcher, request dispatcher, ad event dispatcher, loader service, renderer
        // selector and both executors. The renderer key names registered in the constructor are
        // what this lookup holds.
        AdRequestEngine requestEngine = AdRequestEngineFactory.create(requestDispatcher, adRequestDispatcher, adEventDispatcher, adLoaderService, rendererLookup, backgroundExecutor, appComponent.scheduledExecutor.get());
        VideoEventDispatcher videoEventDispatcher = videoEventProvider.get();
        AdLoadModule loadModule = this.config;
        StatusModule.checkNotNull(backgroundExecutor);
        Context filterContext = appComponent.appInfo.context;
        StatusModule.checkNotNull(filterContext);
        AppContextInfo appContextInfo = new AppContextInfo(filterContext);
        LazyValue lazyFilterModuleFactory = ProviderCache.lazy(moduleFactory);
        // The context here comes from appComponent.appInfo.context, not from getContext or
        // contextHolder, and is wrapped in AppContextInfo.
        RequestFilter requestFilter = new RequestFilter(backgroundExecutor, appContextInfo, lazyFilterModuleFactory);
        AdDispatcher builderDispatcher = dispatcherProvider.get();
        VersionInfo builderVersionInfo = appComponent.appInfo.versionInfo;
        StatusModule.checkNotNull(builderVersionInfo);
        // Application info comes from the holder context, while the package name on the next line
        // comes from getContext. These two contexts come from different providers.
        ApplicationInfo applicationInfo = PackageManagerFactory.getApplicationInfo(contextHolder.get());
        String packageName = getContext().getPackageName();
        StatusModule.checkNotNull(packageName);
        ArrayList experimentIds = ExperimentFlags.getEnabled();
        PackageInfo packageInfo = packageInfoProvider.get();
        LazyValue lazyAsyncId = ProviderCache.lazy(asyncIdProvider);
        SdkEnvironment builderEnvironment = getEnvironment();
        String requestId = requestIdProvider.get();
        StatusModule.checkNotNull(backgroundExecutor);
        // The ad unit string is derived from the ad configuration, not from appContext.adUnitId,
        // which is used later for AppInfoSignal.
        String adUnitString = AdConfigurationFactory.getAdUnitString(adConfigProvider.get());
        String clientVersion = appComponent.clientVersion.get();
        AdConfiguration signalConfiguration = adConfigProvider.get();
        DeviceInfo deviceInfo = this.deviceInfoProvider.get();
        AdRequestConfig adUnitConfig = this.appContext.requestConfig;
        StatusModule.checkNotNull(adUnitConfig);
        AdUnitSignal adUnitSignal = new AdUnitSignal(adUnitString, clientVersion, signalConfiguration, deviceInfo, adUnitConfig);
        CachedSignalSource<CachedSignal> cachedSignalSource = appComponent.cachedSignalSource.get();
        AdRequestConfig cacheConfig = this.appContext.requestConfig;
        StatusModule.checkNotNull(cacheConfig);
        Context cacheContext = getContext();
        AppSettings appSettings = appComponent.appSettings.get();
        // Reads the shared cached signal source with the request config, the getContext context
        // and the app settings.
        CachedSignalReader cachedSignalReader = new CachedSignalReader(cachedSignalSource, cacheConfig, cacheContext, appSettings);
        AdRequestConfig signalRequestConfig = this.appContext.requestConfig;
        StatusModule.checkNotNull(signalRequestConfig);
        RequestConfigSignal requestConfigSignal = new RequestConfigSignal(0, signalRequestConfig);
        BackgroundExecutor signalExecutor = appComponent.backgroundExecutor.get();
        Context backgroundContext = getContext();
        // The rewarded format name is written as a literal three times in this method: here, for
        // AdFormatSignal, and for PreloadSignal. Changing the format means updating all three.
        SignalName formatName = new SignalName<>("rewarded");
        BackgroundSignal backgroundSignal = new BackgroundSignal(signalExecutor, backgroundContext, formatName);
        String sessionAdUnit = AdConfigurationFactory.getAdUnitString(adConfigProvider.get());
        BackgroundExecutor sessionExecutor = appComponent.backgroundExecutor.get();
        SessionInfo sessionInfo = appComponent.sessionInfo.get();
        // Pairs the ad unit string, read again from the configuration, with the background
        // executor and the session info.
        SessionSignal sessionSignal = new SessionSignal(sessionAdUnit, sessionExecutor, sessionInfo);
        Context executorContext = contextHolder.get();
        StatusModule.checkNotNull(backgroundExecutor);
        ExecutorSignal executorSignal = new ExecutorSignal(backgroundExecutor);
        // Remaining signal sources collected for the rewarded request.
        SignalSource[] signalSources = new SignalSource[24];
        // The array declared just above has 24 slots. Indices 0 through 23 are each assigned
        // exactly once below, so no slot is left null. Adding a source requires growing the array
        // as well.
        SignalName adFormatName = new SignalName<>("rewarded");
        signalSources[0] = new AdFormatSignal(adFormatName);
        StatusModule.checkNotNull(backgroundExecutor);
        Bundle extras = this.appContext.extras;
        // Wraps appContext.extras with the background executor.
        signalSources[1] = new ExtrasSignal(backgroundExecutor, extras);
        Context appSignalContext = getContext();
        StatusModule.checkNotNull(backgroundExecutor);
        signalSources[2] = new ContextSignalSource(appSignalContext, backgroundExecutor);
        ApplicationInfo packageApplicationInfo = PackageManagerFactory.getApplicationInfo(contextHolder.get());
        PackageInfo signalPackageInfo = packageInfoProvider.get();
        // Pairs application info from the holder context with the package info provider value.
        // This mirrors what the builder receives.
        signalSources[3] = new PackageSignal(packageApplicationInfo, signalPackageInfo);
        Context appInfoContext = appComponent.appInfo.context;
        StatusModule.checkNotNull(appInfoContext);
        String adUnitId = this.appContext.adUnitId;
        // Uses appComponent's app-info context with appContext.adUnitId. Index 21 uses an
        // AppInfoSignal constructor that takes an executor instead.
        signalSources[4] = new AppInfoSignal(appInfoContext, adUnitId);
        SignalConfig signalConfig = this.sdkSettings;
        signalSources[5] = new ConfigSignal(signalConfig);
        StatusModule.checkNotNull(backgroundExecutor);
        AdRequestConfig configSignalConfig = this.appContext.requestConfig;
        StatusModule.checkNotNull(configSignalConfig);
        signalSources[6] = new RequestConfigSignalSource(backgroundExecutor, configSignalConfig);
        StatusModule.checkNotNull(backgroundExecutor);
        Context deviceContext = getContext();
        signalSources[7] = new DeviceSignal(deviceContext, backgroundExecutor);
        PendingResult<String> asyncString = asyncStringProvider.get();
        StatusModule.checkNotNull(backgroundExecutor);
        signalSources[8] = new AsyncStringSignal(asyncString, backgroundExecutor);
        StatusModule.checkNotNull(backgroundExecutor);
        Context versionContext = getContext();
        VersionInfo signalVersionInfo = appComponent.appInfo.versionInfo;
        StatusModule.checkNotNull(signalVersionInfo);
        signalSources[9] = new VersionSignal(backgroundExecutor, versionContext, signalVersionInfo);
        // The same shared cached source that CachedSignalReader wraps, placed directly into the
        // array as well.
        signalSources[10] = appComponent.cachedSignalSource.get();
        StatusModule.checkNotNull(backgroundExecutor);
        Context displayContext = getContext();
        signalSources[11] = new DisplaySignal(displayContext, backgroundExecutor);
        signalSources[12] = appComponent.persistentSignalSource.get();
        StatusModule.checkNotNull(backgroundExecutor);
        signalSources[13] = new TimeSignal(backgroundExecutor);
        StorageInfo storageInfo = appComponent.storageInfo.get();
        StatusModule.checkNotNull(backgroundExecutor);
        Context storageContext = getContext();
        signalSources[14] = new StorageSignal(storageInfo, backgroundExecutor, storageContext, 0);
        StatusModule.checkNotNull(backgroundExecutor);
        signalSources[15] = new SystemSignal(backgroundExecutor);
        StatusModule.checkNotNull(backgroundExecutor);
        NetworkInfo networkStateInfo = appComponent.networkInfo.get();
        signalSources[16] = new NetworkStateSignal(backgroundExecutor, networkStateInfo);
        StatusModule.checkNotNull(backgroundExecutor);
        AppSettings signalAppSettings = appComponent.appSettings.get();
        signalSources[17] = new SettingsSignal(backgroundExecutor, signalAppSettings);
        InstallInfo installInfo = InstallInfoFactory.create(appComponent.installSource);
        ScheduledExecutorService service = appComponent.scheduledExecutor.get();
        SdkEnvironment installEnvironment = getEnvironment();
        ApplicationInfo installApplicationInfo = PackageManagerFactory.getApplicationInfo(contextHolder.get());
        AdRequestConfig installConfig = this.appContext.requestConfig;
        StatusModule.checkNotNull(installConfig);
        // Combines install info from appComponent's install source with the scheduled executor,
        // environment, application info and request config.
        signalSources[18] = new AppInstallSignal(installInfo, service, installEnvironment, installApplicationInfo, installConfig);
        StatusModule.checkNotNull(backgroundExecutor);
        ScheduledExecutorService preloadService = appComponent.scheduledExecutor.get();
        PreloadStore preloadStore = appComponent.preloadStore.get();
        Context preloadContext = contextHolder.get();
        AdRequestConfig preloadConfig = this.appContext.requestConfig;
        StatusModule.checkNotNull(preloadConfig);
        TimeSource timeSource = timeSourceProvider.get();
        // Besides the rewarded literal, it takes both executors, the preload store, the holder
        // context, the request config and the time source.
        signalSources[19] = new PreloadSignal(backgroundExecutor, preloadService, "rewarded", preloadStore, preloadContext, preloadConfig, timeSource);
        getContext();
        ScheduledExecutorService scheduledService = appComponent.scheduledExecutor.get();
        StatusModule.checkNotNull(backgroundExecutor);
        signalSources[20] = new ScheduledSignal(scheduledService, backgroundExecutor);
        StatusModule.checkNotNull(backgroundExecutor);
        Context executorSignalContext = getContext();
        signalSources[21] = new AppInfoSignal(executorSignalContext, backgroundExecutor);
        // Built from the clock field, an ExtraSignalModule, the same value the constructor wraps
        // for its locale signal factory.
        signalSources[22] = LocaleSignalFactory.createSource(this.clock);
        String signalRequestId = requestIdProvider.get();
        signalSources[23] = new RequestIdSignal(signalRequestId);
        // Six named sources plus the 24-element array make 30 sources in total. That count matches
        // the 30 entries added to the constructor's SignalListBuilder.
        FixedList allSignalSources = FixedList.of(adUnitSignal, cachedSignalReader, requestConfigSignal, backgroundSignal, sessionSignal, executorSignal, signalSources);
        SignalCollector signalCollector = new SignalCollector<>(backgroundExecutor, allSignalSources);
        // Despite its variable name, this is an AdRequestBuilder. It carries the dispatcher,
        // version, application info, package name, experiment ids, package info, lazy async id,
        // environment, request id and the signal collector.
        AdRequestBuilder adModuleLogger = new AdRequestBuilder(builderDispatcher, builderVersionInfo, applicationInfo, packageName, experimentIds, packageInfo, lazyAsyncId, builderEnvironment, requestId, signalCollector);
        StatusModule.checkNotNull(backgroundExecutor);
        // Passes the engine, writer, request config, dispatcher, signal bundle source, request
        // engine, video dispatcher, load module, filter, request builder and background executor
        // to RewardedAdLoaders.create, in that order.
        return RewardedAdLoaders.create(engine, inAppWriter, appConfig3, dispatcher, signalBundleSource, requestEngine, videoEventDispatcher, loadModule, requestFilter, adModuleLogger, backgroundExecutor);
    }

    /**
     * Derives the config from appContext through PreferencesFactory.getRequestConfig. In contrast,
     * createAdLoader reads appContext.requestConfig directly.
     */
    @Override
    public final AdRequestConfig getConfig() {
        return PreferencesFactory.getRequestConfig(appContext);
    }

    /**
     * Returns settings from the eventSource module, not the sdkSettings field, which holds a
     * SignalConfig.
     */
    @Override
    public final SdkSettings getSdkSettings() {
        return eventSource.settings;
    }

    /**
     * Hands this component itself to the new AdViewComponent, along with the view module and
     * listener, so the session shares every provider built here.
     */
    @Override
    public final AdViewComponent createSession(AdViewModule adViewModule, AdViewListener listener) {
        return new AdViewComponent(this, adViewModule, listener);
    }

    /**
     * Reads the same provider that createAdLoader passes into AdRequestEngineFactory.
     */
    @Override
    public final AdEventDispatcher getAdEventDispatcher() {
        return adEventProvider.get();
    }

    /**
     * Reads the context from the value of contextProvider on every call. StatusModule.checkNotNull
     * is applied before returning it. createAdLoader calls this many times.
     */
    public final Context getContext() {
        Context context = contextProvider.get().context;
        StatusModule.checkNotNull(context);
        return context;
    }

    /**
     * Same approach as getContext, but for the environment held by the contextProvider value.
     * createAdLoader calls it four times.
     */
    public final SdkEnvironment getEnvironment() {
        SdkEnvironment environment = contextProvider.get().environment;
        StatusModule.checkNotNull(environment);
        return environment;
    }
}
