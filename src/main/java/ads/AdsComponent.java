/*
 * Assembles the object graph behind one interstitial ad load: the constructor turns the app-wide
 * AppComponent, the ad configuration and its listeners into a chain of providers and factories,
 * each stored in a public field and built from constructor arguments and fields already assigned
 * above it. The constructor itself never calls get() on these providers; values are pulled out
 * later, when getAdRequest, getContext, getSettings or buildRenderers ask for them. buildRenderers
 * is the main consumer: it gathers listener callbacks, identifier sources, renderers and thirty
 * signal sources and hands them to InterstitialLoaderFactory together with load, version, render
 * and probe tasks. createSession passes the whole component to a new ChatComponent2, so session
 * code reaches the same graph through the public fields.
 */
package ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import adapters.AdapterFactory;
import androidx.compose.ui.platform.y_2;
import callbacks.NoOpCallback;
import errors.ErrorHandler;
import executors.ListenerExecutors;
import factories.DefaultOverlayFactory;
import factories.DefaultSettingsFactory;
import hosts.HostFactory;
import lifecycle.SessionRemover;
import options.AdOptions;
import renderers.RendererCollectorFactory;
import request.RequestListener;
import responses.ResponseModule;
import sets.SetFactories;
import signals.SignalsCollectorFactory;
import tokens.TokenModule;

/**
 * Holds the wiring in public fields so that ChatComponent2, which receives this instance in
 * createSession, and the renderer factories that receive componentInstance can reach any provider;
 * every field is set once in the constructor and nothing in this class reassigns it.
 */
public final class AdsComponent extends BaseAdsComponent {

    /**
     * App-wide graph; its providers (clock, reporter, telemetry, scheduled executor, shared
     * settings, flags and others) are threaded into most local factories and are also read
     * directly in buildRenderers.
     */
    public final AppComponent appComponent;
    /**
     * Per-ad configuration; buildRenderers reads its parameters, extras and adUnitName, and the
     * constructor wraps it in several factories, such as AdConfigFactory, ConfigValueFactory,
     * ConfigHolderFactory, ResponseConfigFactory and ConfigFlagFactory.
     */
    public final AdConfig adConfig;
    public final AdRequestInfo adRequestInfo;
    /**
     * Kept raw for the ListenerSignal in buildRenderers, and also passed to a11.b as eventHolder
     * for the client and listener-state factories.
     */
    public final AdEventListener adEventListener;
    /**
     * Used twice: passed through a11.b into mediatorFactory for the constructor's signal list, and
     * given to MediatorFactory.createSignal for the matching slot in buildRenderers.
     */
    public final Mediator mediator;
    /**
     * Shared executor module; many factories below take it together with a small integer, and it
     * also drives the ad event emitter and the render controller.
     */
    public final ExecutorModule executor;
    public AdConfigFactory adConfigFactory;
    /**
     * Source of the AppData whose context and settings fields getContext and getSettings return.
     */
    public e11<AppData> dataProvider;
    public ContextFactory contextProvider;
    public DependencyFactory dep;
    public e11<RequestLoader> requestLoader;
    public RequestLoaderListenerFactory requestLoaderFactory;
    public StateFactory stateHolder;
    /**
     * Provider of the ad unit string; it feeds configProvider, requestParamsFactory and
     * adUnitStorageFactory, and buildRenderers reads it into the RequestBuilder and the
     * AdUnitSignal.
     */
    public e11<String> adUnitId;
    public e11<RequestConfiguration> configProvider;
    public a11 eventHolder;
    public e11<AdClient> clientProvider;
    public e11<ListenerWithExecutor<AdListener>> reportProvider;
    public e11<Storage> storageProvider;
    public e11<Policy> policyProvider;
    public e11<ListenerWithExecutor<AdListener>> bannerProvider;
    public e11<Token> tokenProvider;
    /**
     * Pairs errorFuture with tokenProvider and becomes one of the two set entries of the ad
     * listener set, next to clock.
     */
    public TokenTracker tracker;
    public ClockFactory clock;
    public e11<Collector> signalsProvider;
    public e11<Collector> rendererProvider;
    public e11<Set<ListenerWithExecutor<SignalListener>>> consumersProvider;
    public e11<SettingsStore> settingsProvider;
    public e11<ListenerWithExecutor<SignalListener>> consumerProvider;
    public TokenListenerFactory id;
    public e11<Host> hostProvider;
    public e11<ListenerWithExecutor<SignalListener>> listenerProvider;
    /**
     * Built from the scheduled executor and the signal listener set; the request parameters, the
     * renderer factories and three separate get() calls in buildRenderers all draw on it.
     */
    public e11<ConfigStore> configStore;
    public e11<Context> contextSupplier;
    public ApplicationInfoFactory packageHelper;
    public e11<PackageInfo> packageInfoProvider;
    public e11<io0<String>> stringProvider;
    public AdIdFactory adIdProvider;
    public ConfigValueFactory configValueFactory;
    public e11<AdSession> sessionProvider;
    public e11<AdStateHolder> adStateProvider;
    public AdStateFactory adStateFactory;
    public RequestSignalFactory requestSignalFactory;
    public ThirdPartyFactory thirdPartySignalFactory;
    public ConfigSignalFactory configSignalFactory;
    /**
     * One-element adapter set shared by adapterSignalFactory and adapterListSignalFactory.
     */
    public c11 adapterSetFactory;
    public AdapterSignalFactory adapterSignalFactory;
    public StateSignalFactory providerFactory;
    public ListenerFactory listenerSignalFactory;
    public AdapterListSignalFactory adapterListSignalFactory;
    public IdentifierFactory configIdentifierFactory;
    public PackageFactory contextPackageFactory;
    public PackageListenerFactory packageListenerFactory;
    public PackageFactory configPackageFactory;
    public StateFactory listenerStateFactory;
    public SignalSetFactory signalSetFactory;
    public DeviceSignalFactory deviceSignalFactory;
    public e11<io0<String>> contextStringProvider;
    public StringSignalFactory stringSignalFactory;
    public TokenListenerFactory contextTokenListenerFactory;
    public PolicyListenerFactory policyListenerFactory;
    public AdIdSignalFactory adIdSignalFactory;
    public ContextSignalFactory contextSignalFactory;
    public DefaultSignalFactory defaultSignalFactory;
    public TokenFactory reporterTokenFactory;
    public PolicyFactory telemetryPolicyFactory;
    public PackageSignalFactory packageSignalFactory;
    public e11<CacheStore> cacheStoreProvider;
    public ScheduledSignalFactory scheduledSignalFactory;
    public TimedSignalFactory timedSignalFactory;
    public DeviceSignalFactory extendedDeviceSignalFactory;
    public MediatorFactory mediatorFactory;
    public StorageFactory adUnitStorageFactory;
    public RequestParamsFactory requestParamsFactory;
    public e11<RequestManager> requestManagerProvider;
    public e11<ListenerWithExecutor<AdListener>> bidProvider;
    /**
     * Event emitter returned by getAdRequest and passed to the render task in buildRenderers.
     */
    public e11<AdEventEmitter> adRequestSupplier;
    public e11<ListenerWithExecutor<LoadListener>> receiverProvider;
    public e11<ReportTracker> reportTrackerProvider;
    public e11<ListenerWithExecutor<LoadListener>> trackerReceiverProvider;
    public e11<ListenerWithExecutor<LoadListener>> policyReceiverProvider;
    public e11<ListenerWithExecutor<LoadListener>> deviceReceiverProvider;
    public ServiceFactory serviceFactory;
    public e11<AdvertisingIdSource> advertisingIdSourceProvider;
    public e11<RenderController> renderControllerProvider;
    public e11<ResponseParser> responseParserProvider;
    /**
     * Holds this component for factories that call back into it; it is created in the middle of
     * construction, so fields assigned after it are still unset until the constructor returns.
     */
    public a11 componentInstance;
    public ContextListenerFactory contextListenerFactory;
    public RtbRendererFactory rtbRendererFactory;
    public ThirdPartyFactory thirdPartyRendererFactory;
    public e11<FirstPartyLoader> firstPartyLoaderProvider;
    public FirstPartyRendererFactory firstPartyRendererFactory;
    public CustomRendererFactory customRendererFactory;
    public CustomTabsRendererFactory customTabsRendererFactory;
    public ResponseConfigFactory responseConfigFactory;
    public ConfigValueFactory providerConfigValueFactory;
    public RecursiveRendererFactory recursiveRendererFactory;
    /**
     * Registry built from the six named renderer factories; buildRenderers passes its value to the
     * render task as the RendererSource.
     */
    public e11<RendererRegistry<InterstitialAd>> rendererRegistryProvider;
    public e11<ListenerWithExecutor<ServerListener>> serverListenerProvider;
    public e11<ServerListenerSet> serverListenerSetProvider;
    public TokenLoadListenerFactory tokenLoadListenerFactory;
    public ExecutorListenerFactory executorListenerFactory;
    public StateListenerFactory stateListenerFactory;
    public TokenImpressionListenerFactory tokenImpressionListenerFactory;
    public ImpressionListenerFactory impressionListenerFactory;
    public e11<OverlayController> overlayControllerProvider;
    public ConfigSignalFactory overlaySignalFactory;
    public StateClickListenerFactory stateClickListenerFactory;
    public e11<ListenerWithExecutor<ImpressionListener>> impressionListenerProvider;
    public TokenClickListenerFactory tokenClickListenerFactory;
    public AdConfigFactory executorAdConfigFactory;
    public ConfigFlagFactory executorConfigFlagFactory;
    public CollectorFactory stateCollectorFactory;
    public e11<ListenerWithExecutor<TrackingListener>> trackingListenerProvider;
    public RenderControllerFactory tokenRenderControllerFactory;
    public ExecutorEventFactory executorEventFactory;
    public FlagFactory executorFlagFactory;
    public e11<ListenerWithExecutor<AppEventListener>> stateAppEventListenerProvider;
    public e11<ListenerWithExecutor<AppEventListener>> clientAppEventListenerProvider;
    public e11<ListenerWithExecutor<AppEventListener>> policyAppEventListenerProvider;
    public TokenEventListenerFactory tokenEventListenerFactory;
    public ExecutorStateFactory executorStateFactory;
    public ExecutorStatusFactory executorStatusFactory;
    public e11<ListenerWithExecutor<AppEventListener>> requestAppEventListenerProvider;
    public TokenVideoListenerFactory tokenVideoListenerFactory;
    public ProviderParamsFactory executorProviderParamsFactory;
    public e11<VideoListenerSet> videoListenerSetProvider;
    public ExecutorVideoFactory executorVideoFactory;
    public NoOpListenerFactory noOpListenerFactory;
    public ExecutorAdapterFactory executorAdapterFactory;
    public ConfigHolderFactory executorConfigHolderFactory;
    public e11<AdapterListenerSet> adapterListenerSetProvider;
    public ExecutorCallbackFactory executorCallbackFactory;
    public ExecutorResultFactory executorResultFactory;

    /**
     * Construction is one long ordered sequence: a non-final field must be assigned before any
     * later line passes it on, because a field not yet assigned is still null and would be
     * captured as null by the factory that receives it. Java compiles such a reordering without
     * complaint, so moving a line above the fields it reads breaks the wiring only at run time.
     */
    public AdsComponent(AppComponent appComponent,
                        AdOptions options,
                        ErrorHandler onError,
                        ResponseModule adResponseSupplier,
                        TokenModule errorFuture,
                        ExecutorModule executor,
                        AdConfig adConfig,
                        y_2 container,
                        ProviderParams providerParams,
                        AdRequestInfo adRequestInfo,
                        AdEventListener adEventListener,
                        Mediator mediator) {
        super();
        this.appComponent = appComponent;
        this.adConfig = adConfig;
        this.adRequestInfo = adRequestInfo;
        this.adEventListener = adEventListener;
        this.mediator = mediator;
        this.executor = executor;
        // Wraps adConfig once; the same factory feeds both dataProvider here and
        // configPackageFactory in the signal list.
        adConfigFactory = AdConfigFactory.create(adConfig);
        // AppData combines the container, the app-level data source and the ad configuration;
        // contextProvider, dep and adIdProvider are all derived from the same container and
        // dataProvider pair.
        dataProvider = y01.a(AppDataFactory.create(container, appComponent.appDataSource, adConfigFactory));
        contextProvider = ContextFactory.create(container, dataProvider);
        dep = DependencyFactory.create(container, dataProvider);
        // The loader built from context and dependencies is reused by the listener factory below,
        // by requestSignalFactory and by the RequestSignal in buildRenderers.
        requestLoader = y01.a(RequestLoaderFactory.create(contextProvider, dep));
        // Couples the error handler with the loader; this factory becomes the first individual
        // entry in the ad listener set behind the event emitter.
        requestLoaderFactory = new RequestLoaderListenerFactory(onError, requestLoader, 1);
        stateHolder = StateFactory.create(contextProvider);
        adUnitId = y01.a(AdUnitIdFactory.INSTANCE);
        // The request configuration mixes the SDK config, the state holder, app flags, a no-op
        // callback and the ad unit id; clientProvider, the stage collector map and the first-party
        // loader all build on it.
        configProvider = y01.a(RequestConfigurationFactory.create(appComponent.sdkConfig, stateHolder, appComponent.flagFactory, NoOpCallback.INSTANCE, adUnitId));
        eventHolder = a11.b(adEventListener);
        // The client joins the request configuration with eventHolder; many listener providers
        // below pair this same clientProvider with the MAIN executor.
        clientProvider = y01.a(new ClientFactory(configProvider, eventHolder, 2));
        // The MAIN listener executor is captured once and paired with each listener provider below
        // that takes a listener executor argument, from reportProvider through
        // policyAppEventListenerProvider.
        ListenerExecutor listenerExecutor = ListenerExecutors.MAIN;
        reportProvider = y01.a(new ListenerFactory(clientProvider, listenerExecutor, 0));
        // Storage, policy and banner form a chain: policyProvider takes both storageProvider and
        // the raw storage backend, and bannerProvider, policyReceiverProvider and
        // policyAppEventListenerProvider take policyProvider.
        storageProvider = y01.a(StorageFactory.create(appComponent.storageBackendProvider));
        policyProvider = y01.a(new PolicyFactory(storageProvider, appComponent.storageBackendProvider, 3));
        bannerProvider = y01.a(new PackageListenerFactory(policyProvider, listenerExecutor, 2));
        // The token comes from the app token source and config instance; tracker, id and every
        // token listener factory further down pair errorFuture with this same tokenProvider.
        tokenProvider = y01.a(TokenFactory.create(appComponent.tokenSource, appComponent.configInstance));
        tracker = new TokenTracker(errorFuture, tokenProvider);
        // clock wraps the executor module and is the second set entry of the ad listener set.
        clock = new ClockFactory(2, executor);
        signalsProvider = y01.a(SignalsCollectorFactory.INSTANCE);
        rendererProvider = y01.a(RendererCollectorFactory.INSTANCE);
        int mapFactoryState = z01.b;
        // Collects one collector provider per Stage, SIGNALS and RENDERER, into a map that
        // CollectorFactory combines with the request configuration to produce consumersProvider.
        b11 stageCollectors = new b11<>(2);
        stageCollectors.a(Stage.SIGNALS, signalsProvider);
        stageCollectors.a(Stage.RENDERER, rendererProvider);
        z01 collectorMap = stageCollectors.b();
        consumersProvider = y01.a(SignalListenerFactory.create(CollectorFactory.create(configProvider, collectorMap)));
        int setFactoryState = c11.c;
        // The settings store gets a c11 built from a one-element list holding
        // DefaultSettingsFactory and an empty list; the same two-list shape recurs below for
        // adapters, server listeners, video listeners and adapter listeners.
        List settingsFactories = new ArrayList<>(1);
        List noSettingsCollections = Collections.emptyList();
        settingsFactories.add(DefaultSettingsFactory.INSTANCE);
        c11 settingsFactorySet = new c11<>(settingsFactories, noSettingsCollections);
        settingsProvider = y01.a(SettingsStoreFactory.create(storageProvider, settingsFactorySet, appComponent.sharedSettingsProvider));
        consumerProvider = y01.a(SettingsListenerFactory.create(settingsProvider));
        id = new TokenListenerFactory(errorFuture, tokenProvider);
        hostProvider = y01.a(HostFactory.INSTANCE);
        listenerProvider = y01.a(PackageFactory.createListener(HostListenerFactory.create(hostProvider)));
        // Signal listener wiring: consumerProvider goes into the first list and consumersProvider
        // plus id into the second; SetFactories.withProvider also receives listenerProvider, and
        // the resulting set factory is what configStore is built on.
        ArrayList signalListeners = new ArrayList<>(2);
        ArrayList signalListenerSets = new ArrayList<>(2);
        signalListenerSets.add(consumersProvider);
        signalListeners.add(consumerProvider);
        signalListenerSets.add(id);
        ListenerSetFactory signalListenerSetFactory = ListenerSetFactory.create(SetFactories.withProvider(signalListeners, listenerProvider, signalListeners, signalListenerSets));
        configStore = y01.a(ConfigStoreFactory.create(appComponent.scheduledExecutorProvider, signalListenerSetFactory));
        // contextSupplier, unlike contextProvider, also depends on adConfig; package helper,
        // package info and the identifier string provider are built on it.
        contextSupplier = y01.a(AppContextFactory.create(adConfig, contextProvider));
        packageHelper = ApplicationInfoFactory.create(contextSupplier);
        packageInfoProvider = y01.a(PackageFactory.createPackageInfo(contextSupplier, packageHelper));
        stringProvider = y01.a(IdentifierFactory.create(configStore, contextSupplier));
        // adIdProvider is reused by packageSignalFactory, requestParamsFactory,
        // reportTrackerProvider and the advertising id source.
        adIdProvider = AdIdFactory.create(container, dataProvider);
        configValueFactory = ConfigValueFactory.create(adConfig);
        // Session and ad state build on shared settings: sessionProvider combines shared settings,
        // dep and configValueFactory, adStateProvider wraps it, and adStateFactory pairs adConfig
        // with that state; the same class's static getRequestId supplies request ids in
        // buildRenderers.
        sessionProvider = y01.a(TokenListenerFactory.create(appComponent.sharedSettingsProvider, dep, configValueFactory));
        adStateProvider = y01.a(TokenFactory.createForSettings(appComponent.sharedSettingsProvider, sessionProvider));
        adStateFactory = AdStateFactory.create(adConfig, adStateProvider);
        // First entry of the signal list; its inputs (ad state, session id, state provider,
        // loader, config values) correspond to the arguments of the RequestSignal that
        // buildRenderers puts first in its list.
        requestSignalFactory = RequestSignalFactory.create(
                adStateFactory,
                appComponent.sessionIdProvider,
                adStateProvider,
                requestLoader,
                configValueFactory
        );
        thirdPartySignalFactory = ThirdPartyFactory.createSignal(
                appComponent.signalCacheProvider,
                configValueFactory,
                contextProvider,
                appComponent.telemetryProvider
        );
        configSignalFactory = ConfigSignalFactory.create(configValueFactory);
        // A single AdapterFactory.INSTANCE forms the adapter set; the same adapterSource object is
        // handed again to scheduledSignalFactory.
        List adapterFactories = new ArrayList<>(1);
        List noAdapterCollections = Collections.emptyList();
        AdapterSource adapterSource = AdapterFactory.INSTANCE;
        adapterFactories.add(adapterSource);
        adapterSetFactory = new c11<>(adapterFactories, noAdapterCollections);
        adapterSignalFactory = AdapterSignalFactory.create(
                appComponent.clockProvider,
                contextProvider,
                adapterSetFactory
        );
        // Combines ad state, clock and reporter, the same three inputs behind the ReportingSignal
        // in buildRenderers.
        providerFactory = StateSignalFactory.create(adStateFactory, appComponent.clockProvider, appComponent.reporterProvider);
        listenerSignalFactory = ListenerFactory.create(contextSupplier);
        adapterListSignalFactory = AdapterListSignalFactory.create(adapterSetFactory);
        configIdentifierFactory = IdentifierFactory.createForConfig(ConfigHolderFactory.create(adConfig));
        contextPackageFactory = PackageFactory.createForContext(contextProvider);
        packageListenerFactory = PackageListenerFactory.create(packageHelper, packageInfoProvider);
        configPackageFactory = PackageFactory.createForConfig(appComponent.sdkConfig, adConfigFactory);
        listenerStateFactory = StateFactory.createFromListener(eventHolder);
        signalSetFactory = SignalSetFactory.create(configValueFactory);
        deviceSignalFactory = DeviceSignalFactory.create(contextProvider);
        // The user-agent string future is shared: stringSignalFactory reads it here, and
        // buildRenderers wraps its value in a FutureSignal.
        contextStringProvider = y01.a(StringFutureFactory.create(appComponent.userAgentSource, contextProvider));
        stringSignalFactory = StringSignalFactory.create(contextStringProvider);
        contextTokenListenerFactory = TokenListenerFactory.createForContext(contextProvider, appComponent.flagFactory);
        policyListenerFactory = PolicyListenerFactory.create(contextProvider);
        adIdSignalFactory = AdIdSignalFactory.create();
        contextSignalFactory = ContextSignalFactory.create(appComponent.deviceInfoProvider, contextProvider);
        defaultSignalFactory = DefaultSignalFactory.create();
        reporterTokenFactory = TokenFactory.createForReporter(appComponent.remoteReporterProvider);
        telemetryPolicyFactory = PolicyFactory.create(
                appComponent.telemetryProvider
        );
        // Package signals combine the package source, the scheduled executor, the ad id, the
        // package helper and config values.
        packageSignalFactory = PackageSignalFactory.create(
                appComponent.packageSource,
                appComponent.scheduledExecutorProvider,
                adIdProvider,
                packageHelper,
                configValueFactory
        );
        // cacheStoreProvider is shared between scheduledSignalFactory, the cache mediator of the
        // RTB renderer and the CacheSignal in buildRenderers.
        cacheStoreProvider = y01.a(CacheStoreFactory.create(appComponent.reporterProvider));
        scheduledSignalFactory = ScheduledSignalFactory.create(
                appComponent.scheduledExecutorProvider,
                adapterSource,
                appComponent.cacheConfigProvider,
                contextSupplier,
                configValueFactory,
                cacheStoreProvider
        );
        timedSignalFactory = TimedSignalFactory.create(contextProvider, appComponent.scheduledExecutorProvider);
        extendedDeviceSignalFactory = DeviceSignalFactory.createExtended(contextProvider);
        mediatorFactory = MediatorFactory.create(a11.b(mediator));
        adUnitStorageFactory = StorageFactory.createForAdUnit(adUnitId);
        // Signal sources collected for the ad request.
        FactoryListBuilder builder = new FactoryListBuilder(30, 0);
        // Thirty entries are added, the same number of sources buildRenderers collects, and
        // several sit at matching positions: the signal cache is 17th here and signals[10] is 17th
        // there (6 leading signals + index 10 + 1), the extra signal provider is 19th in both, and
        // the mediator and ad unit come last in both.
        builder.add(requestSignalFactory);
        builder.add(thirdPartySignalFactory);
        builder.add(configSignalFactory);
        builder.add(adapterSignalFactory);
        builder.add(providerFactory);
        builder.add(listenerSignalFactory);
        builder.add(adapterListSignalFactory);
        builder.add(configIdentifierFactory);
        builder.add(contextPackageFactory);
        builder.add(packageListenerFactory);
        builder.add(configPackageFactory);
        builder.add(listenerStateFactory);
        builder.add(signalSetFactory);
        builder.add(deviceSignalFactory);
        builder.add(stringSignalFactory);
        builder.add(contextTokenListenerFactory);
        // Two entries come straight from appComponent instead of a local factory; buildRenderers
        // likewise fills signals[10] and signals[12] directly from these providers.
        builder.add(appComponent.signalCacheProvider);
        builder.add(policyListenerFactory);
        builder.add(appComponent.extraSignalProvider);
        builder.add(adIdSignalFactory);
        builder.add(contextSignalFactory);
        builder.add(defaultSignalFactory);
        builder.add(reporterTokenFactory);
        builder.add(telemetryPolicyFactory);
        builder.add(packageSignalFactory);
        builder.add(scheduledSignalFactory);
        builder.add(timedSignalFactory);
        builder.add(extendedDeviceSignalFactory);
        builder.add(mediatorFactory);
        builder.add(adUnitStorageFactory);
        // The full list becomes one SignalSetFactory, the last argument of requestParamsFactory.
        SignalSetFactory all = SignalSetFactory.fromList(builder.build());
        // Request parameters gather the config store, flags, package details, state holder,
        // identifier string, ad id, ad unit and the combined signal set; requestManagerFactory is
        // the only consumer in this class.
        requestParamsFactory = RequestParamsFactory.create(
                configStore,
                appComponent.flagFactory,
                packageHelper,
                stateHolder,
                packageInfoProvider,
                stringProvider,
                adIdProvider,
                adUnitId,
                all
        );
        // A context-based listener set is combined with the elapsed-time clock and passed, with
        // the request parameters and host, to the request manager factory.
        ListenerSetFactory contextListenerSetFactory = new ListenerSetFactory(contextProvider, 3);
        ListenerFactory clockListenerFactory = new ListenerFactory(contextListenerSetFactory, appComponent.elapsedClockProvider, 1);
        RequestManagerFactory requestManagerFactory = RequestManagerFactory.create(contextProvider, requestParamsFactory, hostProvider, clockListenerFactory);
        requestManagerProvider = y01.a(new RequestManagerHolderFactory(requestManagerFactory, 1));
        // bidProvider pairs the request manager with the MAIN executor and is passed separately to
        // the ad listener set below.
        bidProvider = y01.a(new ClientFactory(requestManagerProvider, listenerExecutor, 3));
        // Ad listener set for the event emitter: requestLoaderFactory, reportProvider and
        // bannerProvider as individual entries, tracker and clock as set entries, plus
        // bidProvider; adRequestSupplier pairs that set with the executor module.
        ArrayList adListeners = new ArrayList<>(4);
        ArrayList adListenerSets = new ArrayList<>(2);
        adListeners.add(requestLoaderFactory);
        adListeners.add(reportProvider);
        adListeners.add(bannerProvider);
        adListenerSets.add(tracker);
        adListenerSets.add(clock);
        c11 adListenerSet = SetFactories.withProvider(adListeners, bidProvider, adListeners, adListenerSets);
        adRequestSupplier = y01.a(new EmitterFactory(executor, adListenerSet, 0));
        // These four receiver providers are the ones buildRenderers adds to its callback list,
        // around the ad state and token listeners.
        receiverProvider = y01.a(new PolicyFactory(clientProvider, listenerExecutor, 2));
        reportTrackerProvider = y01.a(ReportTrackerFactory.create(contextProvider, configValueFactory, appComponent.flagFactory, adIdProvider, appComponent.trackerConfig));
        // The only place the constructor uses adResponseSupplier.
        trackerReceiverProvider = y01.a(new TrackerListenerFactory(adResponseSupplier, reportTrackerProvider, 1));
        policyReceiverProvider = y01.a(new PolicyListenerFactory(policyProvider, listenerExecutor, 0));
        ContextListenerFactory deviceListenerFactory = new ContextListenerFactory(contextProvider, appComponent.deviceInfoProvider, 2);
        deviceReceiverProvider = y01.a(new WrappedListenerFactory(deviceListenerFactory, 2));
        // serviceFactory is not read as a provider; buildRenderers passes it to y01.b twice, once
        // for the probe runner and once for the probe task.
        serviceFactory = ServiceFactory.create(appComponent.sdkConfig, appComponent.executorProvider, appComponent.serviceProvider, appComponent.serviceOptions, appComponent.serviceTimeout);
        advertisingIdSourceProvider = y01.a(new AdIdSignalFactory(adIdProvider, 0));
        // The render controller pairs the executor module and shared settings with a render
        // factory over the app's render config, queue and history; the response parser and the
        // render task both use it.
        RenderFactory renderFactory = new RenderFactory(appComponent.renderConfigProvider, appComponent.renderQueueProvider, appComponent.renderHistoryProvider, 1);
        renderControllerProvider = y01.a(new RenderControllerFactory(executor, appComponent.sharedSettingsProvider, renderFactory, 0));
        ConfigFlagFactory configFlagFactory = new ConfigFlagFactory(0, adConfig);
        // The response parser takes the render controller, flags, ad state, session id, context
        // supplier, a flag factory over adConfig, shared settings and the user agent source.
        responseParserProvider = y01.a(ResponseParserFactory.create(appComponent.responseConfig, renderControllerProvider, appComponent.flagFactory, adStateFactory, appComponent.sessionIdProvider, contextSupplier, configFlagFactory, appComponent.sharedSettingsProvider, appComponent.userAgentSource));
        // Passes this component out before the constructor has finished; factories below that
        // receive componentInstance must not rely on fields assigned after this line until
        // construction completes.
        componentInstance = a11.a(this);
        // The context listener, third-party adapter, first-party renderer, custom settings
        // listener and custom tabs renderer all receive componentInstance.
        contextListenerFactory = new ContextListenerFactory(contextSupplier, componentInstance, 3);
        MediatorFactory cacheMediatorFactory = new MediatorFactory(cacheStoreProvider, 2);
        // The RTB renderer reads the config store and clock, and its cache mediator wraps
        // cacheStoreProvider.
        rtbRendererFactory = new RtbRendererFactory(configStore, appComponent.clockProvider, contextListenerFactory, cacheMediatorFactory);
        ThirdPartyAdapterFactory thirdPartyAdapterFactory = new ThirdPartyAdapterFactory(contextSupplier, appComponent.flagFactory, componentInstance);
        thirdPartyRendererFactory = ThirdPartyFactory.createRenderer(configStore, appComponent.clockProvider, appComponent.adapterRegistry, thirdPartyAdapterFactory);
        ApplicationInfoFactory collectorInfoFactory = new ApplicationInfoFactory(appComponent.collectorFactory, 0);
        firstPartyLoaderProvider = y01.a(FirstPartyLoaderFactory.create(contextSupplier, configValueFactory, appComponent.userAgentSource, appComponent.flagFactory, appComponent.firstPartyConfig, configProvider, collectorInfoFactory));
        firstPartyRendererFactory = new FirstPartyRendererFactory(contextSupplier, appComponent.flagFactory, configValueFactory, appComponent.executorProvider, componentInstance, firstPartyLoaderProvider);
        // providerParams is wrapped twice, once for the custom renderer's parameters and once for
        // the recursive renderer's config value.
        ProviderParamsFactory providerParamsFactory = new ProviderParamsFactory(5, providerParams);
        SettingsListenerFactory contextSettingsListenerFactory = new SettingsListenerFactory(contextSupplier, componentInstance, 1);
        customRendererFactory = new CustomRendererFactory(configStore, appComponent.clockProvider, providerParamsFactory, contextSettingsListenerFactory, 0);
        customTabsRendererFactory = new CustomTabsRendererFactory(contextSupplier, appComponent.executorProvider, componentInstance, appComponent.remoteReporterProvider, 1);
        responseConfigFactory = new ResponseConfigFactory(adConfig);
        providerConfigValueFactory = new ConfigValueFactory(5, providerParams);
        ConfigValueFactory executorConfigValueFactory = new ConfigValueFactory(3, executor);
        recursiveRendererFactory = new RecursiveRendererFactory(appComponent.configInstance, responseConfigFactory, providerConfigValueFactory, executorConfigValueFactory);
        // Six renderers are registered under fixed string keys; RendererMapFactory turns the
        // resulting map into the registry the render task receives.
        b11 renderers = new b11<>(6);
        renderers.a("RtbRendererInterstitial", rtbRendererFactory);
        renderers.a("ThirdPartyRenderer", thirdPartyRendererFactory);
        renderers.a("FirstPartyRenderer", firstPartyRendererFactory);
        renderers.a("CustomRenderer", customRendererFactory);
        renderers.a("CustomTabsRenderer", customTabsRendererFactory);
        renderers.a("RecursiveRenderer", recursiveRendererFactory);
        z01 rendererMap = renderers.b();
        rendererRegistryProvider = y01.a(new RendererMapFactory(rendererMap, 0));
        // A single server listener, pairing the client with the MAIN executor, forms the server
        // listener set passed to InterstitialLoaderFactory.
        serverListenerProvider = y01.a(new CollectorFactory(clientProvider, listenerExecutor, 5));
        List serverListeners = new ArrayList<>(1);
        List noServerListenerSets = Collections.emptyList();
        serverListeners.add(serverListenerProvider);
        c11 serverListenerFactorySet = new c11<>(serverListeners, noServerListenerSets);
        serverListenerSetProvider = y01.a(new HostListenerFactory(serverListenerFactorySet, 2));
        // The remaining fields are built here but not used by buildRenderers or any other method
        // of this class; they stay reachable through the public fields, for example from the
        // ChatComponent2 returned by createSession.
        tokenLoadListenerFactory = new TokenLoadListenerFactory(errorFuture, tokenProvider);
        executorListenerFactory = new ExecutorListenerFactory(executor, 0);
        // options enters the graph only through the state listener, click listener, collector and
        // app event listener factories, each paired with adStateProvider.
        stateListenerFactory = new StateListenerFactory(options, adStateProvider, 0);
        tokenImpressionListenerFactory = new TokenImpressionListenerFactory(errorFuture, tokenProvider, 1);
        impressionListenerFactory = new ImpressionListenerFactory(2, executor);
        overlayControllerProvider = y01.a(DefaultOverlayFactory.INSTANCE);
        overlaySignalFactory = new ConfigSignalFactory(overlayControllerProvider, 0);
        stateClickListenerFactory = new StateClickListenerFactory(options, adStateProvider, 0);
        impressionListenerProvider = y01.a(new StringSignalFactory(clientProvider, listenerExecutor, 4));
        tokenClickListenerFactory = new TokenClickListenerFactory(errorFuture, tokenProvider);
        executorAdConfigFactory = new AdConfigFactory(1, executor);
        executorConfigFlagFactory = new ConfigFlagFactory(1, executor);
        stateCollectorFactory = new CollectorFactory(options, adStateProvider);
        trackingListenerProvider = y01.a(new SignalSetFactory(clientProvider, listenerExecutor, 1));
        tokenRenderControllerFactory = new RenderControllerFactory(errorFuture, tokenProvider, listenerExecutor, 1);
        executorEventFactory = new ExecutorEventFactory(3, executor);
        executorFlagFactory = new FlagFactory(1, executor);
        stateAppEventListenerProvider = y01.a(new TrackerListenerFactory(options, adStateProvider, 0));
        clientAppEventListenerProvider = y01.a(new PackageListenerFactory(clientProvider, listenerExecutor, 1));
        policyAppEventListenerProvider = y01.a(new SignalListenerFactory(policyProvider, listenerExecutor, 2));
        tokenEventListenerFactory = new TokenEventListenerFactory(errorFuture, tokenProvider);
        executorStateFactory = new ExecutorStateFactory(5, executor);
        executorStatusFactory = new ExecutorStatusFactory(1, executor);
        requestAppEventListenerProvider = y01.a(new RequestManagerListenerFactory(requestManagerProvider, 1));
        tokenVideoListenerFactory = new TokenVideoListenerFactory(errorFuture, tokenProvider);
        executorProviderParamsFactory = new ProviderParamsFactory(2, executor);
        // Video listener set: the first list is empty and the second holds the token and executor
        // video factories.
        List noVideoListeners = Collections.emptyList();
        List videoListenerSets = new ArrayList<>(2);
        videoListenerSets.add(tokenVideoListenerFactory);
        videoListenerSets.add(executorProviderParamsFactory);
        c11 videoListenerFactorySet = new c11<>(noVideoListeners, videoListenerSets);
        videoListenerSetProvider = y01.a(new ListenerSetFactory(videoListenerFactorySet, 1));
        executorVideoFactory = new ExecutorVideoFactory(2, executor);
        noOpListenerFactory = new NoOpListenerFactory();
        executorAdapterFactory = new ExecutorAdapterFactory(1, executor);
        executorConfigHolderFactory = new ConfigHolderFactory(3, executor);
        // Adapter listener set: the first list is empty and the second holds only
        // executorConfigHolderFactory.
        List noAdapterListeners = Collections.emptyList();
        List adapterListenerSets = new ArrayList<>(1);
        adapterListenerSets.add(executorConfigHolderFactory);
        c11 adapterListenerFactorySet = new c11<>(noAdapterListeners, adapterListenerSets);
        adapterListenerSetProvider = y01.a(new MediatorFactory(adapterListenerFactorySet, 0));
        executorCallbackFactory = new ExecutorCallbackFactory(1, executor);
        executorResultFactory = new ExecutorResultFactory(2, executor);
    }

    /**
     * Each call creates a new ChatComponent2 over this same component, so all sessions share the
     * providers built in the constructor.
     */
    @Override
    public final ChatComponent2 createSession(RequestListener listener, SessionRemover removeSession) {
        return new ChatComponent2(this, listener, removeSession);
    }

    /**
     * Returns the emitter whose listener set combines the request loader, report, banner, token
     * tracker, clock and bid listeners.
     */
    @Override
    public final AdEventEmitter getAdRequest() {
        return adRequestSupplier.get();
    }

    /**
     * Reads the context from the AppData supplied by dataProvider and checks it with
     * ResponseModule.checkNotNull; buildRenderers calls this for most of its signal contexts,
     * while the probe task uses appComponent.environment.context instead.
     */
    public final Context getContext() {
        Context context = dataProvider.get().context;
        ResponseModule.checkNotNull(context);
        return context;
    }

    /**
     * Same pattern for settings; buildRenderers calls it four times, for the settings and
     * extra-settings id sources, the request builder and the app set signal.
     */
    public final AdSettings getSettings() {
        AdSettings settings = dataProvider.get().settings;
        ResponseModule.checkNotNull(settings);
        return settings;
    }

    /**
     * Each call invokes get() on the providers and creates new task objects, so the loader is
     * assembled on demand rather than stored. The steps run in order: callback registry and load
     * task, version task, identifier sources, render task, server listeners, probe task, and
     * finally the request builder with its thirty signals.
     */
    public final AdLoader<InterstitialAd> buildRenderers() {
        // Six callbacks, in this order: the ad state on the MODULES executor, the plain, tracker
        // and policy receivers, the token listeners bound to background, and the device receiver;
        // callbacks.B() then yields the list for ListenerRegistry.
        jm0 callbacks = km0.F(6);
        AdStateHolder adState = adStateProvider.get();
        AdExecutor moduleExecutor = ExecutorPool.MODULES;
        callbacks.o(new ListenerWithExecutor<>(adState, moduleExecutor));
        callbacks.o(receiverProvider.get());
        callbacks.o(trackerReceiverProvider.get());
        callbacks.o(policyReceiverProvider.get());
        Token token = tokenProvider.get();
        // background, ExecutorPool.SEGMENTS, is shared by nearly every task and signal below and
        // is checked again before each use.
        AdExecutor background = ExecutorPool.SEGMENTS;
        ResponseModule.checkNotNull(background);
        callbacks.A(TokenListeners.create(token, background));
        callbacks.o(deviceReceiverProvider.get());
        km0 callbackList = callbacks.B();
        ListenerRegistry registry = new ListenerRegistry(callbackList);
        AdParameters parameters = adConfig.parameters;
        ResponseModule.checkNotNull(parameters);
        // The probe runner pairs the READY executor with background, a DeviceProbe on the
        // contextSupplier context, and serviceFactory passed through y01.b.
        AdExecutor readyExecutor = ExecutorPool.READY;
        ResponseModule.checkNotNull(readyExecutor);
        ResponseModule.checkNotNull(background);
        Context probeContext = contextSupplier.get();
        DeviceProbe deviceProbe = new DeviceProbe(probeContext);
        t01 lazyServices = y01.b(serviceFactory);
        ProbeRunner probeRunner = new ProbeRunner(readyExecutor, background, deviceProbe, lazyServices);
        ResponseModule.checkNotNull(background);
        // The load task joins the callback registry, ad parameters, probe runner, background, a
        // scheduled executor and the host.
        LoadTask loadTask = LoadTaskFactory.create(registry, parameters, probeRunner, background, appComponent.scheduledExecutorProvider.get(), hostProvider.get());
        Context versionContext = getContext();
        VersionInfo versionInfo = appComponent.environment.versionInfo;
        ResponseModule.checkNotNull(versionInfo);
        AdParameters versionParameters = adConfig.parameters;
        ResponseModule.checkNotNull(versionParameters);
        ResponseModule.checkNotNull(background);
        // The version task uses the context from getContext and the app's version info.
        VersionTask versionTask = new VersionTask(versionContext, versionInfo, versionParameters, background);
        AdParameters loaderParameters = adConfig.parameters;
        ResponseModule.checkNotNull(loaderParameters);
        ConfigStore store = configStore.get();
        Context idContext = contextSupplier.get();
        // Five identifier sources, in this order: context, remote reporter, settings, the
        // advertising id source and extra settings; IdSourceSet receives them through gm0.a.
        ContextIdSource contextIdSource = new ContextIdSource(idContext);
        RemoteReporter reporter = appComponent.remoteReporterProvider.get();
        ReporterIdSource reporterIdSource = new ReporterIdSource(reporter);
        AdSettings settings = getSettings();
        SettingsIdSource settingsIdSource = new SettingsIdSource(settings);
        IdSource advertisingIdSource = advertisingIdSourceProvider.get();
        AdSettings extraSettings = getSettings();
        om0 idSources = gm0.a(contextIdSource, reporterIdSource, settingsIdSource, advertisingIdSource, new SettingsExtraIdSource(extraSettings));
        IdSourceSet idSourceSet = new IdSourceSet(0, idSources);
        ConfigStore renderStore = configStore.get();
        RenderController renderController = renderControllerProvider.get();
        AdEventEmitter emitter = adRequestSupplier.get();
        ResponseParser responseParser = responseParserProvider.get();
        RendererSource rendererSource = rendererRegistryProvider.get();
        ResponseModule.checkNotNull(background);
        // The render task joins the config store, render controller, the same emitter getAdRequest
        // returns, the response parser and the renderer registry.
        RenderTask renderTask = RenderTaskFactory.create(renderStore, renderController, emitter, responseParser, rendererSource, background, appComponent.scheduledExecutorProvider.get());
        ServerListenerSet serverListeners = serverListenerSetProvider.get();
        ResponseModule.checkNotNull(background);
        // Unlike the other context reads here, the probe task uses the environment context of
        // appComponent, with a second y01.b call over serviceFactory.
        Context environmentContext = appComponent.environment.context;
        ResponseModule.checkNotNull(environmentContext);
        ContextProbe contextProbe = new ContextProbe(environmentContext);
        t01 lazyProbeServices = y01.b(serviceFactory);
        ProbeTask probeTask = new ProbeTask(background, contextProbe, lazyProbeServices);
        ConfigStore requestStore = configStore.get();
        VersionInfo requestVersionInfo = appComponent.environment.versionInfo;
        ResponseModule.checkNotNull(requestVersionInfo);
        // Request builder inputs start here: application info and package info from
        // contextSupplier, the package name from getContext, and mh1.b() for the adapters list.
        ApplicationInfo applicationInfo = ApplicationInfoFactory.getApplicationInfo(contextSupplier.get());
        String packageName = getContext().getPackageName();
        ResponseModule.checkNotNull(packageName);
        ArrayList adapters = mh1.b();
        PackageInfo packageInfo = packageInfoProvider.get();
        t01 lazyIdentifier = y01.b(stringProvider);
        AdSettings requestSettings = getSettings();
        String adUnit = adUnitId.get();
        ResponseModule.checkNotNull(background);
        // The request id is derived from the ad state twice, once for RequestSignal and once for
        // ReportingSignal, each through a separate adStateProvider.get() call.
        String requestId = AdStateFactory.getRequestId(adStateProvider.get());
        String sessionId = appComponent.sessionIdProvider.get();
        AdStateHolder requestState = adStateProvider.get();
        RequestLoader loader = requestLoader.get();
        AdParameters requestParameters = adConfig.parameters;
        ResponseModule.checkNotNull(requestParameters);
        // First of six named signals; the other five are the cached, parameter, timing, reporting
        // and time signals built next.
        RequestSignal requestSignal = new RequestSignal(requestId, sessionId, requestState, loader, requestParameters);
        SignalCache<CachedSignal> signalCache = appComponent.signalCacheProvider.get();
        AdParameters cacheParameters = adConfig.parameters;
        ResponseModule.checkNotNull(cacheParameters);
        Context cacheContext = getContext();
        TelemetryClient telemetry = appComponent.telemetryProvider.get();
        CachedSignalSource cachedSignalSource = new CachedSignalSource(signalCache, cacheParameters, cacheContext, telemetry);
        AdParameters signalParameters = adConfig.parameters;
        ResponseModule.checkNotNull(signalParameters);
        ParameterSignal parameterSignal = new ParameterSignal(0, signalParameters);
        Clock timingClock = appComponent.clockProvider.get();
        Context timingContext = getContext();
        // The format string "interstitial" is fixed in three places: the timing signal, the format
        // signal at slot 0 and the cache signal at slot 19.
        ConstantValue<String> timingFormat = new ConstantValue<>("interstitial");
        TimingSignal timingSignal = new TimingSignal(timingClock, timingContext, timingFormat);
        String reportingRequestId = AdStateFactory.getRequestId(adStateProvider.get());
        Clock reportingClock = appComponent.clockProvider.get();
        Reporter reportingReporter = appComponent.reporterProvider.get();
        ReportingSignal reportingSignal = new ReportingSignal(reportingRequestId, reportingClock, reportingReporter);
        contextSupplier.get();
        ResponseModule.checkNotNull(background);
        TimeSignal timeSignal = new TimeSignal(background);
        // Every index from 0 to 23 is filled exactly once below; an index left empty would reach
        // km0.z as null.
        SignalSource[] signals = new SignalSource[24];
        ConstantValue<String> format = new ConstantValue<>("interstitial");
        signals[0] = new FormatSignal(format);
        ResponseModule.checkNotNull(background);
        Bundle extras = adConfig.extras;
        signals[1] = new ExtrasSignal(background, extras);
        Context displayContext = getContext();
        ResponseModule.checkNotNull(background);
        signals[2] = new DisplaySignal(displayContext, background);
        ApplicationInfo packageApplicationInfo = ApplicationInfoFactory.getApplicationInfo(contextSupplier.get());
        PackageInfo signalPackageInfo = packageInfoProvider.get();
        signals[3] = new PackageSignal(packageApplicationInfo, signalPackageInfo);
        Context appInfoContext = appComponent.environment.context;
        ResponseModule.checkNotNull(appInfoContext);
        String adUnitName = adConfig.adUnitName;
        // AppInfoSignal is built twice with different arguments: here from the environment context
        // and adUnitName, and at slot 21 from getContext and background.
        signals[4] = new AppInfoSignal(appInfoContext, adUnitName);
        signals[5] = new ListenerSignal(adEventListener);
        ResponseModule.checkNotNull(background);
        AdParameters adParameters = adConfig.parameters;
        ResponseModule.checkNotNull(adParameters);
        signals[6] = new AdParameterSignal(background, adParameters);
        ResponseModule.checkNotNull(background);
        Context deviceContext = getContext();
        signals[7] = new DeviceSignal(deviceContext, background);
        io0<String> contextString = contextStringProvider.get();
        ResponseModule.checkNotNull(background);
        signals[8] = new FutureSignal(contextString, background);
        ResponseModule.checkNotNull(background);
        Context versionSignalContext = getContext();
        VersionInfo signalVersionInfo = appComponent.environment.versionInfo;
        ResponseModule.checkNotNull(signalVersionInfo);
        signals[9] = new VersionSignal(background, versionSignalContext, signalVersionInfo);
        // Slots 10 and 12 take appComponent's signal cache and extra signal values directly, from
        // the same providers the constructor placed in its factory list.
        signals[10] = appComponent.signalCacheProvider.get();
        ResponseModule.checkNotNull(background);
        Context localeContext = getContext();
        signals[11] = new LocaleSignal(localeContext, background);
        signals[12] = appComponent.extraSignalProvider.get();
        ResponseModule.checkNotNull(background);
        signals[13] = new BatterySignal(background);
        DeviceInfo deviceInfo = appComponent.deviceInfoProvider.get();
        ResponseModule.checkNotNull(background);
        Context deviceInfoContext = getContext();
        signals[14] = new DeviceInfoSignal(deviceInfo, background, deviceInfoContext, 0);
        ResponseModule.checkNotNull(background);
        signals[15] = new MemorySignal(background);
        ResponseModule.checkNotNull(background);
        RemoteReporter signalReporter = appComponent.remoteReporterProvider.get();
        signals[16] = new ReporterSignal(background, signalReporter);
        ResponseModule.checkNotNull(background);
        TelemetryClient signalTelemetry = appComponent.telemetryProvider.get();
        signals[17] = new TelemetrySignal(background, signalTelemetry);
        AppClient appClient = AppClientFactory.create(appComponent.appModule);
        ScheduledExecutorService appSetService = appComponent.scheduledExecutorProvider.get();
        AdSettings appSetSettings = getSettings();
        ApplicationInfo appSetApplicationInfo = ApplicationInfoFactory.getApplicationInfo(contextSupplier.get());
        AdParameters appSetParameters = adConfig.parameters;
        ResponseModule.checkNotNull(appSetParameters);
        // The app set signal needs the app client, a scheduled executor, settings, application
        // info and ad parameters, but not background.
        signals[18] = new AppSetSignal(appClient, appSetService, appSetSettings, appSetApplicationInfo, appSetParameters);
        ResponseModule.checkNotNull(background);
        ScheduledExecutorService cacheService = appComponent.scheduledExecutorProvider.get();
        CacheConfig cacheConfig = appComponent.cacheConfigProvider.get();
        Context cacheSignalContext = contextSupplier.get();
        AdParameters cacheSignalParameters = adConfig.parameters;
        ResponseModule.checkNotNull(cacheSignalParameters);
        CacheStore cacheStore = cacheStoreProvider.get();
        signals[19] = new CacheSignal(background, cacheService, "interstitial", cacheConfig, cacheSignalContext, cacheSignalParameters, cacheStore);
        getContext();
        ScheduledExecutorService scheduledService = appComponent.scheduledExecutorProvider.get();
        ResponseModule.checkNotNull(background);
        signals[20] = new ScheduledSignal(scheduledService, background);
        ResponseModule.checkNotNull(background);
        Context appInfoExecutorContext = getContext();
        signals[21] = new AppInfoSignal(appInfoExecutorContext, background);
        signals[22] = MediatorFactory.createSignal(mediator);
        String signalAdUnit = adUnitId.get();
        signals[23] = new AdUnitSignal(signalAdUnit);
        // Six named signals plus the 24-element array give thirty sources, the same count as the
        // factory list built in the constructor; the collector receives them together with
        // background.
        km0 signalList = km0.z(requestSignal, cachedSignalSource, parameterSignal, timingSignal, reportingSignal, timeSignal, signals);
        SignalCollector collector = new SignalCollector<>(background, signalList);
        // The request builder takes the config store, version info, package details, adapters, a
        // y01.b call over stringProvider, settings, ad unit and the signal collector.
        RequestBuilder requestBuilder = new RequestBuilder(requestStore, requestVersionInfo, applicationInfo, packageName, adapters, packageInfo, lazyIdentifier, requestSettings, adUnit, collector);
        ResponseModule.checkNotNull(background);
        // The loader receives every task built above plus the config store, id sources, server
        // listeners and adRequestInfo, with background as the final argument.
        return InterstitialLoaderFactory.create(loadTask, versionTask, loaderParameters, store, idSourceSet, renderTask, serverListeners, adRequestInfo, probeTask, requestBuilder, background);
    }
}
