/*
 * Builds the object graph for banner ad loading and then assembles load tasks from it. The
 * constructor stores the module arguments and the parent component, then creates factories and
 * providers in dependency order, each one receiving only providers made on earlier lines, and
 * keeps them in public fields. Those fields, together with the parent's app-wide providers, are
 * the shared state that every method reads. newBannerSubcomponent and newChatComponent pass this
 * instance to the child components they create. createLoadTask builds one load task per call from
 * several parts: a listener set, a request writer and orchestrator, a response parser, a chain of
 * pre-load checks, a renderer coordinator that uses the named renderer map, a response processor
 * and a signals assembly of 31 collectors. The methods read fields that only the constructor
 * fills, so they depend on construction having finished.
 */
package ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.compose.ui.platform.y_2;

import app.animation2.MultiListener;
import checks.Checks;
import collectors.CollectorFactories;
import common.CommonFactories;
import identity.IdentityFactories;
import listeners.AdListenerModule;
import loaders.LoaderFactories;
import renderers.RendererFactories;
import runtime.RuntimeInfo;
import serving.AdServingListener;
import sets.SetBuilders;
import settings.AppSettings;
import signals.SignalsFactories;
import threads.ExecutorFactories;
import timer.TimerModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Overrides BannerComponent's child-component factories and its event-listener accessor, and adds
 * the Context and settings accessors and createLoadTask; the constructor assigns the fields below.
 */
public final class AdComponent3 extends BannerComponent {
    /**
     * Source of app-wide providers such as timeSource, scheduler, taskRunner, appConfig,
     * consentStore and signalCache, read both while wiring and in each createLoadTask call.
     */
    public final AdComponent parent;
    public final AppSettings appSettings;
    public final RequestModule requestModule;
    public final BannerOptions options;
    /**
     * Its view is handed to ViewCollector in createLoadTask, and the same container is wrapped by
     * ContainerValueFactory for the view signal factory.
     */
    public final AdContainer container;
    /**
     * May be null: the constructor wraps it with InstanceProvider.createNullable, and
     * createLoadTask passes the raw field to SourceSignal.
     */
    public final SignalSource signalSource;
    public final ExtraSignalSource extraSignalSource;
    public final LifecycleModule lifecycle;
    public final NetworkModule network;
    /**
     * From here on, each field is a factory or provider built by the constructor from earlier
     * fields, locals or parent providers; the value types in the generics show what each provider
     * yields.
     */
    public RequestValueFactory requestValueFactory;
    /**
     * Yields the ContextHolder whose context and settings fields getContext and getSettings
     * return, so both accessors and contextFactory share this one provider.
     */
    public ValueProvider<ContextHolder> contextProvider;
    public ContextFactory contextFactory;
    public SettingsFactory settingsFactory;
    public ValueProvider<SessionInfo> sessionInfoProvider;
    public TimerListenerFactory ticker;
    public AdIdFactory adIdHolder;
    public ValueProvider<String> requestIdProvider;
    public ValueProvider<AdLoadState> adLoadStateProvider;
    public InstanceProvider signalSourceInstance;
    public ValueProvider<AdEventEmitter> adEventEmitterProvider;
    public ValueProvider<ListenerPair<AdEventListener>> adEventListenerProvider;
    public ValueProvider<DeviceState> deviceStateProvider;
    public ValueProvider<DeviceEventEmitter> deviceEventEmitterProvider;
    public ValueProvider<ListenerPair<AdEventListener>> deviceListenerProvider;
    public ValueProvider<AdConfig> configProvider;
    public ConfigListenerFactory pollingTask;
    public LifecycleListenerFactory lifecycleListenerFactory;
    public ValueProvider<PipelineStage> signalsProvider;
    public ValueProvider<PipelineStage> rendererProvider;
    public ValueProvider<Set<ListenerPair<LoadListener>>> loadListenersProvider;
    public ValueProvider<LoadEventEmitter> loadEventEmitterProvider;
    public ValueProvider<ListenerPair<LoadListener>> loadListenerProvider;
    public FormatListenerFactory formatListenerFactory;
    public ValueProvider<AdLoader> adLoaderProvider;
    public ValueProvider<ListenerPair<LoadListener>> loaderListenerProvider;
    public ValueProvider<BidRequest> bidRequestProvider;
    public ValueProvider<Context> appContextProvider;
    public AppInfoFactory appInfoFactory;
    public ValueProvider<PackageInfo> packageInfoProvider;
    /**
     * Provider of a pending ad id string; createLoadTask wraps it with Scoping.lazy instead of
     * calling get, so the value is not fetched while the task is being assembled.
     */
    public ValueProvider<PendingValue<String>> adId;
    public ViewFactory viewFactory;
    public SettingsValueFactory settingsValueFactory;
    public ContainerValueFactory containerValueFactory;
    public ViewSignalFactory viewSignalFactory;
    public ValueProvider<SizeSpec> sizeSpecProvider;
    public ValueProvider<AdSize> sizeProvider;
    public AdSizeFactory adSizeFactory;
    public SizeSignalFactory sizeSignalFactory;
    public RendererFactory rendererSignalFactory;
    public SettingsSignalFactory settingsSignalFactory;
    public SetProvider identitySetProvider;
    public IdentitySignalFactory identitySignalFactory;
    public FormatSignalFactory formatSignalFactory;
    public EventListenerFactory eventSignalFactory;
    public IdentitySetSignalFactory identitySetSignalFactory;
    public AdIdSignalFactory adIdSignalFactory;
    public LoaderListenerFactory contextLoaderSignalFactory;
    public DeviceListenerFactory packageSignalFactory;
    public LoaderListenerFactory requestSignalFactory;
    public AdIdFactory signalSourceSignalFactory;
    public SignalSetFactory settingsSetSignalFactory;
    public ContextSignalFactory contextSignalFactory;
    public ValueProvider<PendingValue<String>> pendingValueProvider;
    public PendingSignalFactory pendingSignalFactory;
    public FormatListenerFactory contextFormatSignalFactory;
    public DeviceSignalFactory deviceSignalFactory;
    public RendererSwitchFactory rendererSwitchSignalFactory;
    public RecursiveRendererFactory activitySignalFactory;
    public StaticSignalFactory staticSignalFactory;
    public AdConfigFactory managerSignalFactory;
    public DeviceEmitterFactory telemetrySignalFactory;
    public NetworkSignalFactory networkSignalFactory;
    public ValueProvider<RefreshState> refreshStateProvider;
    public IdentityDetailsSignalFactory identityDetailsSignalFactory;
    public SchedulerSignalFactory schedulerSignalFactory;
    public ContextSignalFactory secondaryContextSignalFactory;
    public ExtraSignalFactory extraSignalFactory;
    public DeviceStateFactory requestIdSignalFactory;
    public SignalsPipelineFactory signalsPipelineFactory;
    public ValueProvider<LoadFlow> loadFlowProvider;
    public ValueProvider<ListenerPair<AdEventListener>> loadFlowListenerProvider;
    public ValueProvider<AdEventListeners> adEventListenersProvider;
    public ValueProvider<ListenerPair<ImpressionListener>> impressionListenerProvider;
    public ValueProvider<VisibilityEmitter> visibilityEmitterProvider;
    public ValueProvider<ListenerPair<ImpressionListener>> visibilityListenerProvider;
    public ValueProvider<ListenerPair<ImpressionListener>> deviceImpressionListenerProvider;
    public ValueProvider<ListenerPair<ImpressionListener>> activityListenerProvider;
    public LoadTaskFactory loadTaskFactory;
    public ValueProvider<ViewSizeReader> viewSizeReaderProvider;
    public ValueProvider<RendererList> rendererListProvider;
    public ValueProvider<LoadEventLogger> loadEventLoggerProvider;
    /**
     * Wraps this component itself and is built partway through the constructor, so fields assigned
     * after that point are still null when the renderer factories receive it.
     */
    public InstanceProvider componentInstance;
    public AdConfigFactory rtbConfigFactory;
    public RtbRendererFactory rtbRendererFactory;
    public ConfigValueFactory bannerConfigFactory;
    public ValueProvider<FirstPartyRequester> firstPartyRequesterProvider;
    public ValueProvider<Cache<CacheKey, CachedResponse>> responseCacheProvider;
    public DelayRendererFactory delayRendererFactory;
    public FirstPartyRendererFactory firstPartyRendererFactory;
    public RendererSwitchFactory rendererSwitchFactory;
    public RequestOptionsFactory requestOptionsFactory;
    public SettingsValueFactory rendererOptionsFactory;
    public SettingsValueFactory lifecycleOptionsFactory;
    public RecursiveBannerFactory recursiveBannerFactory;
    public RendererFactory thirdPartyRendererFactory;
    public RecursiveRendererFactory recursiveSwitcher;
    public CustomRendererFactory customRendererFactory;
    /**
     * Yields the renderer selector built from the seven named renderer factories; createLoadTask
     * passes it to the renderer coordinator.
     */
    public ValueProvider<Renderer<BannerAd>> rendererMapProvider;
    public ValueProvider<ListenerPair<AppEventListener>> appEventListenerProvider;
    public ValueProvider<AppEventEmitter> appEventEmitterProvider;
    public ConfigClickFactory configClickFactory;
    public LifecycleValueFactory lifecycleValueFactory;
    public SizeListenerFactory sizeListenerFactory;
    public ConfigReporterFactory configReporterFactory;
    public LifecycleReporterFactory lifecycleReporterFactory;
    public StageListenerFactory stageListenerFactory;
    public ValueProvider<ListenerPair<VideoListener>> videoListenerProvider;
    public RendererListFactory configRendererFactory;
    public LifecycleCallbackFactory lifecycleCallbackFactory;
    public SizeCallbackFactory sizeCallbackFactory;
    public ValueProvider<ListenerPair<AdMetadataListener>> metadataListenerProvider;
    public ResponseCacheFactory configCacheFactory;
    public RequestValueFactory lifecycleRequestFactory;
    public RequestFlagFactory lifecycleFlagFactory;
    public AppConfigFactory lifecycleAppConfigFactory;
    public ValueProvider<ListenerPair<AdStateListener>> sizeStateListenerProvider;
    public ValueProvider<ListenerPair<AdStateListener>> deviceStateListenerProvider;
    public ValueProvider<ListenerPair<AdStateListener>> deviceLoadListenerProvider;
    public ValueProvider<ListenerPair<AdStateListener>> loadFlowStateListenerProvider;
    public LifecycleStateFactory lifecycleStateFactory;
    public ConfigStateFactory configStateFactory;
    public ContainerValueFactory lifecycleContainerFactory;
    public ValueProvider<StateEmitter> stateEmitterProvider;
    public NetworkValueFactory lifecycleNetworkFactory;
    public DefaultListenerFactory defaultListenerFactory;
    public LifecycleModeFactory lifecycleModeFactory;
    public NetworkOptionsFactory networkOptionsFactory;
    public FirstPartyRendererFactory configFirstPartyFactory;
    public LifecycleTrackerFactory lifecycleTrackerFactory;
    public LifecycleSignalFactory lifecycleSignalFactory;
    public LifecycleValueFactory secondaryLifecycleValueFactory;
    public NetworkFlagFactory networkFlagFactory;
    public ConfigValueFactory lifecycleConfigFactory;
    public ValueProvider<MediationEmitter> mediationEmitterProvider;
    public LifecycleRenderFactory lifecycleRenderFactory;
    public LifecycleFormatFactory lifecycleFormatFactory;

    /**
     * Parameters fall into two groups: parent, which supplies shared app-level providers, and the
     * per-banner modules (request, lifecycle, network, renderer, banner config, options and
     * container), which supply this banner's values.
     */
    public AdComponent3(AdComponent parent, AdContainer container, NetworkModule network, AdListenerModule listenerModule, TimerModule timer, Checks checks, AppSettings appSettings, LifecycleModule lifecycle, RequestModule requestModule,
            y_2 contextModule, RendererModule rendererModule, BannerConfigModule configModule, BannerOptions options, SignalSource signalSource, ExtraSignalSource extraSignalSource) {
        super();
        // The nine plain references are stored before any wiring, because later steps in the
        // constructor and createLoadTask read fields such as requestModule.requestInfo,
        // requestModule.extras and container.view straight from them.
        this.parent = parent;
        this.appSettings = appSettings;
        this.requestModule = requestModule;
        this.options = options;
        this.container = container;
        this.signalSource = signalSource;
        this.extraSignalSource = extraSignalSource;
        this.lifecycle = lifecycle;
        this.network = network;
        // Chained assignments like this put the value in a field and in a local that the next few
        // lines use. Order matters throughout: a step placed above the line that assigns its input
        // would receive a null field or fail to compile on an unassigned local.
        RequestValueFactory requestValues = this.requestValueFactory = RequestValueFactory.create(requestModule);
        // contextProvider is assigned inside the argument list, so it exists before
        // ContextFactory.create runs; it combines contextModule, parent.rootSettings and the
        // request values from the previous line.
        this.contextFactory = ContextFactory.create(contextModule, contextProvider = Scoping.provider(ContextHolderFactory.create(contextModule, parent.rootSettings, requestValues)));
        SettingsFactory settingsFactory = this.settingsFactory = SettingsFactory.create(contextModule, contextProvider);
        // Needs both contextFactory and settingsFactory, so it must follow both; the resulting
        // session info is read by the ticker, by the size signal factory and by SizeCollector in
        // createLoadTask.
        ValueProvider sessionInfo = sessionInfoProvider = Scoping.provider(SessionInfoFactory.create(this.contextFactory, settingsFactory));
        ticker = new TimerListenerFactory(timer, sessionInfo, 1);
        this.adIdHolder = AdIdFactory.create(this.contextFactory);
        // One request-id provider feeds the load state, the signals pipeline and the request-id
        // signal factory, and createLoadTask reads it twice, for SignalsAssembly and for
        // RequestIdSignal.
        ValueProvider requestId = this.requestIdProvider = Scoping.provider(RequestIdFactory.INSTANCE);
        // Combines the parent's time source and app config with the ad id holder and the request
        // id; the event emitter, the stage listener factory and the first-party requester all read
        // this load state later.
        this.adLoadStateProvider = Scoping.provider(AdLoadStateFactory.create(parent.timeSource, this.adIdHolder, parent.appConfig, CommonFactories.INSTANCE, requestId));
        // signalSource is wrapped with createNullable, as extraSignalSource is further down, while
        // componentInstance uses plain create for this component.
        InstanceProvider signalSourceValue = signalSourceInstance = InstanceProvider.createNullable(signalSource);
        ValueProvider<AdLoadState> adLoadState = this.adLoadStateProvider;
        // This emitter is the hub for ad events: the impression, app-event, video, metadata and
        // state listener providers further down all take it together with the same listener
        // executor.
        ValueProvider adEventEmitter = this.adEventEmitterProvider = Scoping.provider(new EmitterFactory(adLoadState, signalSourceValue, 2));
        // One executor instance is reused as the delivery executor for every listener provider
        // built in the constructor.
        ListenerExecutorProvider listenerExecutor = ExecutorFactories.LISTENER_EXECUTOR;
        adEventListenerProvider = Scoping.provider(new EventListenerFactory(adEventEmitter, listenerExecutor, 0));
        // The device state, then its emitter, then its listener are built in a chain, each from
        // the one before; the emitter is reused for device impressions and device load listeners.
        ValueProvider deviceState = deviceStateProvider = Scoping.provider(DeviceStateFactory.create(parent.deviceModule));
        ValueProvider<DeviceModule> deviceModule = parent.deviceModule;
        ValueProvider deviceEventEmitter = this.deviceEventEmitterProvider = Scoping.provider(new DeviceEmitterFactory(deviceState, deviceModule, 3));
        this.deviceListenerProvider = Scoping.provider(new DeviceListenerFactory(deviceEventEmitter, listenerExecutor, 2));
        // Combines the parent's config source and config instance; this provider is then paired
        // with appSettings in many factories, among them pollingTask, the format, click, reporter,
        // renderer-list, cache, state and first-party config factories.
        ValueProvider config = this.configProvider = Scoping.provider(AdConfigFactory.create(parent.configSource, parent.configInstance));
        this.pollingTask = new ConfigListenerFactory(appSettings, config);
        this.lifecycleListenerFactory = new LifecycleListenerFactory(2, lifecycle);
        signalsProvider = Scoping.provider(SignalsFactories.INSTANCE);
        rendererProvider = Scoping.provider(RendererFactories.INSTANCE);
        int mapMarker = MapProvider.MARKER;
        // A two-entry map from Key.SIGNALS and Key.RENDERER to their stage providers; the capacity
        // of 2 matches the two puts, and StageListenerFactory combines the map with the load
        // state.
        MapProviderBuilder stageBuilder = new MapProviderBuilder<>(2);
        stageBuilder.put(Key.SIGNALS, signalsProvider);
        stageBuilder.put(Key.RENDERER, rendererProvider);
        MapProvider stages = stageBuilder.build();
        loadListenersProvider = Scoping.provider(LoadListenerSetFactory.create(StageListenerFactory.create(this.adLoadStateProvider, stages)));
        int setMarker = SetProvider.MARKER;
        // A set provider takes a list of single providers and a list of set-contributing
        // providers; here the first list holds only CollectorFactories.INSTANCE and the second is
        // empty.
        List collectors = new ArrayList<>(1);
        List collectorSets = Collections.emptyList();
        collectors.add(CollectorFactories.INSTANCE);
        SetProvider collectorSet = new SetProvider<>(collectors, collectorSets);
        // loadEventEmitterProvider is assigned in the nested call, from device state, the
        // collector set and parent.runtimeInfo, before LoadListenerFactory wraps it.
        loadListenerProvider = Scoping.provider(LoadListenerFactory.create(loadEventEmitterProvider = Scoping.provider(LoadEventEmitterFactory.create(deviceStateProvider, collectorSet, parent.runtimeInfo))));
        ValueProvider<AdConfig> configForFormats = this.configProvider;
        formatListenerFactory = new FormatListenerFactory(appSettings, configForFormats);
        // adLoaderProvider is assigned inline here, and the same provider later feeds
        // LoadFlowFactory and the orchestrator in createLoadTask.
        loaderListenerProvider = Scoping.provider(LoaderListenerFactory.create(LoaderFactory.create(adLoaderProvider = Scoping.provider(LoaderFactories.INSTANCE))));
        // loadListeners holds the single listener provider, while loadListenerSets holds the
        // stage-based listener set and formatListenerFactory; loaderListenerProvider is passed to
        // buildSet separately, beside these lists.
        ArrayList loadListeners = new ArrayList<>(2);
        ArrayList loadListenerSets = new ArrayList<>(2);
        loadListenerSets.add(loadListenersProvider);
        loadListeners.add(loadListenerProvider);
        loadListenerSets.add(formatListenerFactory);
        BidRequestSourceFactory bidRequestSource = BidRequestSourceFactory.create(SetBuilders.buildSet(loadListeners, loaderListenerProvider, loadListeners, loadListenerSets));
        // Pairs parent.scheduler with the listener set above; the resulting bid-request provider
        // is read by the ad id, the signals pipeline, the RTB, third-party and custom renderers,
        // and three times in createLoadTask.
        bidRequestProvider = Scoping.provider(BidRequestFactory.create(parent.scheduler, bidRequestSource));
        // The app Context comes from requestModule and contextFactory; appInfoFactory and
        // packageInfoProvider are derived from it, so they must follow it.
        AppInfoFactory appInfo = appInfoFactory = AppInfoFactory.create(appContextProvider = Scoping.provider(AppContextFactory.create(requestModule, this.contextFactory)));
        packageInfoProvider = Scoping.provider(LoaderListenerFactory.forPackageInfo(appContextProvider, appInfo));
        // The ad id depends on both the bid request and the app Context, so it can only be built
        // after both providers exist.
        adId = Scoping.provider(AdIdSignalFactory.create(bidRequestProvider, appContextProvider));
        viewFactory = ViewFactory.create(contextModule, contextProvider);
        SettingsValueFactory settingsValues = SettingsValueFactory.create(requestModule);
        settingsValueFactory = settingsValues;
        ContainerValueFactory containerValues = containerValueFactory = new ContainerValueFactory(1, container);
        ValueProvider<TaskRunner> taskRunner = parent.taskRunner;
        ContextFactory contextForViews = this.contextFactory;
        // The view signal combines the parent task runner, the context factory, the request
        // settings values and the container values built on the two lines above.
        viewSignalFactory = new ViewSignalFactory(taskRunner, contextForViews, settingsValues, containerValues, 0);
        // The size chain starts here: the size spec comes from runtime info and settings, and the
        // next line derives the AdSize from it.
        ValueProvider sizeSpec = sizeSpecProvider = Scoping.provider(FormatListenerFactory.forSizeSpec(parent.runtimeInfo, this.settingsFactory, settingsValues));
        // Java evaluates arguments left to right, so sizeProvider is assigned inside the first
        // argument before the third argument reads it; swapping those argument positions would
        // pass a null sizeProvider.
        sizeSignalFactory = SizeSignalFactory.create(adSizeFactory = AdSizeFactory.create(requestModule, sizeProvider = Scoping.provider(AdConfigFactory.forSize(parent.runtimeInfo, sizeSpec))), parent.sessionId, sizeProvider, sessionInfoProvider, settingsValueFactory);
        // parent.signalCache goes into this factory and is also added to the signal factory list
        // directly; createLoadTask does the same, with CacheCollector and the raw cache entry.
        rendererSignalFactory = RendererFactory.create(parent.signalCache, settingsValueFactory, this.contextFactory, parent.telemetry);
        settingsSignalFactory = SettingsSignalFactory.create(settingsValueFactory);
        // A single-entry set holding IdentityFactories.INSTANCE; the same identity local is later
        // passed on its own to identityDetailsSignalFactory.
        List identities = new ArrayList<>(1);
        List identitySets = Collections.emptyList();
        IdentityProvider identity = IdentityFactories.INSTANCE;
        identities.add(identity);
        SetProvider identitySet = identitySetProvider = new SetProvider<>(identities, identitySets);
        identitySignalFactory = IdentitySignalFactory.create(parent.taskRunner, this.contextFactory, identitySet);
        formatSignalFactory = FormatSignalFactory.create(adSizeFactory, parent.taskRunner, parent.consentStore);
        eventSignalFactory = EventListenerFactory.create(appContextProvider);
        identitySetSignalFactory = IdentitySetSignalFactory.create(identitySetProvider);
        adIdSignalFactory = AdIdSignalFactory.fromConfig(ConfigValueFactory.create(requestModule));
        contextLoaderSignalFactory = LoaderListenerFactory.forContext(this.contextFactory);
        this.packageSignalFactory = DeviceListenerFactory.create(appInfoFactory, packageInfoProvider);
        requestSignalFactory = LoaderListenerFactory.forRequest(parent.timeSource, this.requestValueFactory);
        signalSourceSignalFactory = AdIdFactory.fromSignalSource(signalSourceInstance);
        settingsSetSignalFactory = SignalSetFactory.create(settingsValueFactory);
        contextSignalFactory = ContextSignalFactory.create(this.contextFactory);
        // pendingValueProvider is assigned inline from the parent queue provider and the context
        // factory; createLoadTask reads it directly for PendingSignal.
        pendingSignalFactory = PendingSignalFactory.create(pendingValueProvider = Scoping.provider(PendingValueFactory.create(parent.queueProvider, this.contextFactory)));
        contextFormatSignalFactory = FormatListenerFactory.forContext(this.contextFactory, parent.appConfig);
        deviceSignalFactory = DeviceSignalFactory.create(this.contextFactory);
        rendererSwitchSignalFactory = RendererSwitchFactory.create();
        activitySignalFactory = RecursiveRendererFactory.create(parent.activityTracker, this.contextFactory);
        staticSignalFactory = StaticSignalFactory.create();
        managerSignalFactory = AdConfigFactory.forManager(parent.managerService);
        telemetrySignalFactory = DeviceEmitterFactory.create(parent.telemetry);
        networkSignalFactory = NetworkSignalFactory.create(parent.networkState, parent.scheduler, viewFactory, appInfoFactory, settingsValueFactory);
        // The refresh state is built from the consent store; it feeds the identity details signal
        // here and, further down, the RTB refresh factory.
        ValueProvider refreshState = this.refreshStateProvider = Scoping.provider(RefreshStateFactory.create(parent.consentStore));
        identityDetailsSignalFactory = IdentityDetailsSignalFactory.create(parent.scheduler, identity, parent.refreshTracker, appContextProvider, settingsValueFactory, refreshState);
        schedulerSignalFactory = SchedulerSignalFactory.create(this.contextFactory, parent.scheduler);
        secondaryContextSignalFactory = ContextSignalFactory.createSecondary(this.contextFactory);
        extraSignalFactory = ExtraSignalFactory.create(InstanceProvider.createNullable(extraSignalSource));
        requestIdSignalFactory = DeviceStateFactory.fromRequestId(this.requestIdProvider);
        // The 31 given to ListBuilder equals the number of adds that follow, and createLoadTask
        // builds 6 + 25 = 31 collectors in the same order, so keep the count and both lists in
        // step when editing.
        ListBuilder signalFactories = new ListBuilder(31, 0);
        signalFactories.add(viewSignalFactory);
        signalFactories.add(sizeSignalFactory);
        signalFactories.add(rendererSignalFactory);
        signalFactories.add(settingsSignalFactory);
        signalFactories.add(identitySignalFactory);
        signalFactories.add(formatSignalFactory);
        signalFactories.add(eventSignalFactory);
        signalFactories.add(identitySetSignalFactory);
        signalFactories.add(adIdSignalFactory);
        signalFactories.add(contextLoaderSignalFactory);
        signalFactories.add(this.packageSignalFactory);
        signalFactories.add(requestSignalFactory);
        signalFactories.add(signalSourceSignalFactory);
        signalFactories.add(settingsSetSignalFactory);
        signalFactories.add(contextSignalFactory);
        signalFactories.add(pendingSignalFactory);
        signalFactories.add(contextFormatSignalFactory);
        // A parent-owned object is added as is, at index 17 counting from 0; createLoadTask puts
        // the same signalCache at collectors[11], which is also position 6 + 11 = 17.
        signalFactories.add(parent.signalCache);
        signalFactories.add(deviceSignalFactory);
        // Also taken from the parent as is, at index 19; in createLoadTask it sits at
        // collectors[13], position 6 + 13 = 19.
        signalFactories.add(parent.extraSignal);
        signalFactories.add(rendererSwitchSignalFactory);
        signalFactories.add(activitySignalFactory);
        signalFactories.add(staticSignalFactory);
        signalFactories.add(managerSignalFactory);
        signalFactories.add(telemetrySignalFactory);
        signalFactories.add(networkSignalFactory);
        signalFactories.add(identityDetailsSignalFactory);
        signalFactories.add(schedulerSignalFactory);
        signalFactories.add(secondaryContextSignalFactory);
        signalFactories.add(extraSignalFactory);
        signalFactories.add(requestIdSignalFactory);
        // The finished list becomes the signal set that the pipeline factory takes as its last
        // argument.
        SignalSetFactory signalSet = SignalSetFactory.fromCollectors(signalFactories.build());
        // Combines the bid request, app config, app info, ad id holder, package info, pending ad
        // id, views, request id and signal set; SignalsAssembly in createLoadTask takes a similar
        // set of values directly.
        signalsPipelineFactory = SignalsPipelineFactory.create(bidRequestProvider, parent.appConfig, appInfoFactory, this.adIdHolder, packageInfoProvider, adId, viewFactory, this.requestIdProvider, signalSet);
        ContextFactory contextForLoads = this.contextFactory;
        // The load flow is made from the context factory, the signals pipeline, the ad loader and
        // a runner on parent.backgroundRunner built on the two lines above.
        BidRequestSourceFactory loadContextSource = new BidRequestSourceFactory(contextForLoads, 3);
        ValueProvider<TaskRunner> backgroundRunner = parent.backgroundRunner;
        EventListenerFactory loadRunner = new EventListenerFactory(loadContextSource, backgroundRunner, 1);
        LoadFlowFactory loadFlow = LoadFlowFactory.create(this.contextFactory, signalsPipelineFactory, adLoaderProvider, loadRunner);
        ValueProvider loadFlowValue = loadFlowProvider = Scoping.provider(new LoadFlowProviderFactory(loadFlow, 1));
        loadFlowListenerProvider = Scoping.provider(new EmitterFactory(loadFlowValue, listenerExecutor, 3));
        // Three single listeners plus loadFlowListenerProvider, which is passed to buildSet
        // separately, give four entries, and pollingTask and lifecycleListenerFactory add set
        // contributions on top.
        ArrayList eventListeners = new ArrayList<>(4);
        ArrayList eventListenerSets = new ArrayList<>(2);
        eventListeners.add(ticker);
        eventListeners.add(adEventListenerProvider);
        eventListeners.add(this.deviceListenerProvider);
        eventListenerSets.add(this.pollingTask);
        eventListenerSets.add(this.lifecycleListenerFactory);
        SetProvider eventListenerSet = SetBuilders.buildSet(eventListeners, loadFlowListenerProvider, eventListeners, eventListenerSets);
        // This listener collection is read by getAdEventListeners, by the delay renderer and by
        // the coordinator in createLoadTask.
        adEventListenersProvider = Scoping.provider(new AdEventListenersFactory(lifecycle, eventListenerSet, 0));
        ValueProvider<AdEventEmitter> emitterForImpressions = this.adEventEmitterProvider;
        // This and the next three providers make up the impression-side listeners that
        // createLoadTask puts into its listener list, next to the size pair and the config
        // listeners.
        impressionListenerProvider = Scoping.provider(new DeviceEmitterFactory(emitterForImpressions, listenerExecutor, 2));
        ValueProvider visibilityEmitter = visibilityEmitterProvider = Scoping.provider(VisibilityEmitterFactory.create(this.contextFactory, settingsValueFactory, parent.appConfig, viewFactory, parent.visibilityConfig));
        visibilityListenerProvider = Scoping.provider(new VisibilityListenerFactory(checks, visibilityEmitter, 1));
        ValueProvider<DeviceEventEmitter> deviceEvents = this.deviceEventEmitterProvider;
        deviceImpressionListenerProvider = Scoping.provider(new DeviceSignalFactory(deviceEvents, listenerExecutor, 0));
        ContextFactory contextForActivity = this.contextFactory;
        ValueProvider<ActivityTracker> activityTracker = parent.activityTracker;
        ActivityListenerFactory activityListeners = new ActivityListenerFactory(contextForActivity, activityTracker, 2);
        activityListenerProvider = Scoping.provider(new ActivityListenerProviderFactory(activityListeners, 2));
        // Only the factory is stored here; createLoadTask wraps it twice with Scoping.lazy, once
        // for the request writer and once for the response processor.
        loadTaskFactory = LoadTaskFactory.create(parent.timeSource, parent.executor, parent.loadConfig, parent.loadPolicy, parent.loadMetrics);
        ViewFactory views = viewFactory;
        // The view size reader comes from viewFactory; createLoadTask puts it fourth in the
        // pre-load check chain.
        viewSizeReaderProvider = Scoping.provider(new RendererSwitchFactory(views, 0));
        ValueProvider<RenderTracker> renderTracker = parent.renderTracker;
        ValueProvider<ClockSource> clockSource = parent.clockSource;
        ValueProvider<ErrorReporter> errorReporter = parent.errorReporter;
        // Render events combine the parent's render tracker, clock and error reporter, and the
        // renderer list built from them feeds both the load event logger and the coordinator.
        RenderEventFactory renderEvents = new RenderEventFactory(renderTracker, clockSource, errorReporter, 1);
        ValueProvider<RuntimeInfo> runtimeInfo = parent.runtimeInfo;
        rendererListProvider = Scoping.provider(new RendererListFactory(lifecycle, runtimeInfo, renderEvents, 0));
        RequestFlagFactory requestFlags = new RequestFlagFactory(0, requestModule);
        // The logger takes the renderer list, so it must follow it, together with app config,
        // size, session id, app Context, request flags, runtime info and the queue.
        loadEventLoggerProvider = Scoping.provider(LoadEventFactory.create(parent.loadLogger, rendererListProvider, parent.appConfig, adSizeFactory, parent.sessionId, appContextProvider, requestFlags, parent.runtimeInfo, parent.queueProvider));
        // this escapes while fields such as the renderer map and app event providers are still
        // null, so nothing built with componentInstance should read those fields through it before
        // the constructor returns.
        InstanceProvider component = componentInstance = InstanceProvider.create(this);
        ValueProvider<Context> rtbContext = appContextProvider;
        rtbConfigFactory = new AdConfigFactory(rtbContext, component, 2);
        ValueProvider<RefreshState> refreshStateForRtb = this.refreshStateProvider;
        ExtraSignalFactory rtbRefresh = new ExtraSignalFactory(refreshStateForRtb, 2);
        ValueProvider<BidRequest> rtbBidRequests = bidRequestProvider;
        ValueProvider<TaskRunner> rtbTaskRunner = parent.taskRunner;
        AdConfigFactory rtbConfig = rtbConfigFactory;
        // The RTB renderer needs the bid request, the task runner, a config built from the app
        // Context and this component, and a refresh wrapper around the refresh state.
        rtbRendererFactory = new RtbRendererFactory(rtbBidRequests, rtbTaskRunner, rtbConfig, rtbRefresh, 0);
        ConfigValueFactory bannerConfig = bannerConfigFactory = new ConfigValueFactory(1, configModule);
        firstPartyRequesterProvider = Scoping.provider(FirstPartyRequestFactory.create(appContextProvider, settingsValueFactory, parent.queueProvider, parent.appConfig, parent.firstPartyConfig, this.adLoadStateProvider, bannerConfig));
        ValueProvider<Context> cacheContext = appContextProvider;
        AppConfigFactory cacheConfig = parent.appConfig;
        SettingsValueFactory cacheSettings = settingsValueFactory;
        // The response cache is keyed by CacheKey and built from the app Context, app config and
        // settings; it is handed to the first-party loader.
        ValueProvider responseCache = responseCacheProvider = Scoping.provider(new ResponseCacheFactory(cacheContext, cacheConfig, cacheSettings, 0));
        InstanceProvider loaderComponent = componentInstance;
        ValueProvider<Context> loaderContext = appContextProvider;
        ValueProvider<Executor> loaderExecutor = parent.executor;
        ValueProvider<FirstPartyRequester> firstPartyRequester = firstPartyRequesterProvider;
        SettingsValueFactory loaderSettings = settingsValueFactory;
        // One first-party loader instance is shared by the delay renderer and the first-party
        // renderer, so both use the same requester and the same response cache.
        FirstPartyLoaderFactory firstPartyLoader = new FirstPartyLoaderFactory(loaderComponent, loaderContext, loaderExecutor, firstPartyRequester, loaderSettings, responseCache);
        ValueProvider<AdEventListeners> eventListenersForDelay = adEventListenersProvider;
        ValueProvider<ScheduledExecutorService> delayScheduler = parent.scheduler;
        // The delay renderer also takes the ad event listeners and parent.scheduler, which is why
        // it comes after adEventListenersProvider.
        DelayRendererFactory delayRenderer = delayRendererFactory = new DelayRendererFactory(loaderComponent, firstPartyLoader, eventListenersForDelay, delayScheduler);
        firstPartyRendererFactory = new FirstPartyRendererFactory(loaderSettings, delayRenderer, firstPartyLoader, 0);
        rendererSwitchFactory = new RendererSwitchFactory(loaderSettings, 1);
        requestOptionsFactory = new RequestOptionsFactory(requestModule);
        rendererOptionsFactory = new SettingsValueFactory(5, rendererModule);
        lifecycleOptionsFactory = new SettingsValueFactory(3, lifecycle);
        NetworkValueFactory networkValues = new NetworkValueFactory(3, network);
        InstanceProvider configInstance = parent.configInstance;
        RequestOptionsFactory requestOptions = requestOptionsFactory;
        SettingsValueFactory rendererOptions = rendererOptionsFactory;
        SettingsValueFactory lifecycleOptions = lifecycleOptionsFactory;
        ConfigValueFactory bannerConfigValues = bannerConfigFactory;
        ContainerValueFactory containerValuesForBanner = containerValueFactory;
        // The recursive banner factory gathers the config instance with the request, renderer,
        // lifecycle, network, banner-config and container option factories built just above.
        recursiveBannerFactory = new RecursiveBannerFactory(configInstance, requestOptions, rendererOptions, lifecycleOptions, networkValues, bannerConfigValues, containerValuesForBanner);
        ValueProvider<Context> adapterContext = appContextProvider;
        AppConfigFactory adapterConfig = parent.appConfig;
        InstanceProvider adapterComponent = componentInstance;
        ValueProvider<Executor> adapterExecutor = parent.executor;
        // Adapters for third-party renderers combine the app Context, app config, this component
        // and the parent executor; the parent's adapter registry joins them on the next line.
        ThirdPartyAdapterFactory adapters = new ThirdPartyAdapterFactory(adapterContext, adapterConfig, adapterComponent, adapterExecutor, 1);
        RendererFactory thirdPartyRenderer = thirdPartyRendererFactory = RendererFactory.thirdParty(bidRequestProvider, parent.taskRunner, parent.adapterRegistry, adapters);
        RendererSwitchFactory switchFactory = rendererSwitchFactory;
        RecursiveBannerFactory recursiveBanner = recursiveBannerFactory;
        // The switcher takes the switch factory, the recursive banner factory and the third-party
        // renderer, so all three must exist before it.
        recursiveSwitcher = new RecursiveRendererFactory(switchFactory, recursiveBanner, thirdPartyRenderer, 0);
        // Custom renderer options are read from rendererModule, and the renderer itself also needs
        // the app Context, this component, the bid request and the task runner.
        ContainerValueFactory customOptions = new ContainerValueFactory(5, rendererModule);
        ValueProvider<Context> customContext = appContextProvider;
        InstanceProvider customComponent = componentInstance;
        ValueProvider<BidRequest> customBidRequests = bidRequestProvider;
        ValueProvider<TaskRunner> customTaskRunner = parent.taskRunner;
        this.customRendererFactory = new CustomRendererFactory(customContext, customComponent, customBidRequests, customTaskRunner, customOptions, 1);
        // Banner renderers keyed by renderer name
        MapProviderBuilder renderers = new MapProviderBuilder<>(7);
        // The seven keys match the builder's capacity of 7; the string key is the only link here
        // between a renderer name and its factory, and the built map becomes the selector that
        // createLoadTask hands to the coordinator.
        renderers.put("RtbRendererBanner", rtbRendererFactory);
        renderers.put("FirstPartyRendererBanner", firstPartyRendererFactory);
        renderers.put("RecursiveRendererSwitcher", recursiveSwitcher);
        renderers.put("ThirdPartyRendererBanner", thirdPartyRendererFactory);
        renderers.put("FirstPartyDelayBannerRenderer", delayRendererFactory);
        renderers.put("CustomRenderer", this.customRendererFactory);
        renderers.put("RecursiveRendererBanner", recursiveBannerFactory);
        MapProvider rendererMap = renderers.build();
        this.rendererMapProvider = Scoping.provider(new RendererMapFactory(rendererMap, 0));
        ValueProvider<AdEventEmitter> emitterForAppEvents = this.adEventEmitterProvider;
        // The app-event listener is built from the shared ad event emitter, and a one-entry set
        // around it yields the app event emitter that createLoadTask passes to the load task.
        this.appEventListenerProvider = Scoping.provider(new StageListenerFactory(emitterForAppEvents, listenerExecutor, 5));
        List appEventListeners = new ArrayList<>(1);
        List appEventListenerSets = Collections.emptyList();
        appEventListeners.add(this.appEventListenerProvider);
        SetProvider appEventSet = new SetProvider<>(appEventListeners, appEventListenerSets);
        this.appEventEmitterProvider = Scoping.provider(new LoaderFactory(appEventSet, 2));
        ValueProvider<AdConfig> configForClicks = this.configProvider;
        // This group pairs appSettings with configProvider, or listenerModule with sizeProvider,
        // or a lifecycle or network module with an int argument, and stores each result in a field
        // for use outside this constructor.
        this.configClickFactory = new ConfigClickFactory(appSettings, configForClicks);
        this.lifecycleValueFactory = new LifecycleValueFactory(lifecycle, 0);
        ValueProvider<AdSize> sizesForListeners = sizeProvider;
        this.sizeListenerFactory = new SizeListenerFactory(listenerModule, sizesForListeners, 0);
        ValueProvider<AdConfig> configForReports = this.configProvider;
        configReporterFactory = new ConfigReporterFactory(appSettings, configForReports, 1);
        lifecycleReporterFactory = new LifecycleReporterFactory(2, lifecycle);
        ValueProvider<AdSize> sizesForStages = sizeProvider;
        this.stageListenerFactory = new StageListenerFactory(listenerModule, sizesForStages);
        ValueProvider<AdEventEmitter> emitterForVideo = this.adEventEmitterProvider;
        // Video and metadata listeners are built from the same ad event emitter and listener
        // executor as the other ad event listeners.
        this.videoListenerProvider = Scoping.provider(new SignalSetFactory(emitterForVideo, listenerExecutor, 1));
        ValueProvider<AdConfig> configForRenderers = this.configProvider;
        configRendererFactory = new RendererListFactory(appSettings, configForRenderers, listenerExecutor, 1);
        lifecycleCallbackFactory = new LifecycleCallbackFactory(3, lifecycle);
        ValueProvider<AdSize> sizesForCallbacks = sizeProvider;
        sizeCallbackFactory = new SizeCallbackFactory(listenerModule, sizesForCallbacks, 0);
        ValueProvider<AdEventEmitter> emitterForMetadata = this.adEventEmitterProvider;
        metadataListenerProvider = Scoping.provider(new PendingSignalFactory(emitterForMetadata, listenerExecutor, 4));
        ValueProvider<AdConfig> configForCache = this.configProvider;
        configCacheFactory = new ResponseCacheFactory(appSettings, configForCache);
        lifecycleRequestFactory = new RequestValueFactory(1, lifecycle);
        this.lifecycleFlagFactory = new RequestFlagFactory(1, lifecycle);
        lifecycleAppConfigFactory = new AppConfigFactory(1, lifecycle);
        ValueProvider<AdSize> sizesForStates = sizeProvider;
        // State listeners come from four sources: size, the ad event emitter, device events and
        // the load flow, each built from the provider named in its local.
        sizeStateListenerProvider = Scoping.provider(new VisibilityListenerFactory(listenerModule, sizesForStates, 0));
        ValueProvider<AdEventEmitter> emitterForStates = this.adEventEmitterProvider;
        this.deviceStateListenerProvider = Scoping.provider(new DeviceListenerFactory(emitterForStates, listenerExecutor, 1));
        ValueProvider<DeviceEventEmitter> deviceEventsForLoads = this.deviceEventEmitterProvider;
        deviceLoadListenerProvider = Scoping.provider(new LoadListenerSetFactory(deviceEventsForLoads, listenerExecutor, 2));
        ValueProvider<LoadFlow> loadFlowForStates = loadFlowProvider;
        this.loadFlowStateListenerProvider = Scoping.provider(new LoadFlowListenerFactory(loadFlowForStates, 1));
        this.lifecycleStateFactory = new LifecycleStateFactory(1, lifecycle);
        ValueProvider<AdConfig> configForStates = this.configProvider;
        this.configStateFactory = new ConfigStateFactory(appSettings, configForStates);
        lifecycleContainerFactory = new ContainerValueFactory(2, lifecycle);
        // A state set with no single entries and two set contributions, the config state and the
        // lifecycle container factory; the emitter provider is built on top of it.
        List stateEmitters = Collections.emptyList();
        List stateEmitterSets = new ArrayList<>(2);
        stateEmitterSets.add(this.configStateFactory);
        stateEmitterSets.add(lifecycleContainerFactory);
        SetProvider stateSet = new SetProvider<>(stateEmitters, stateEmitterSets);
        stateEmitterProvider = Scoping.provider(new BidRequestSourceFactory(stateSet, 1));
        lifecycleNetworkFactory = new NetworkValueFactory(2, lifecycle);
        defaultListenerFactory = new DefaultListenerFactory();
        lifecycleModeFactory = new LifecycleModeFactory(1, lifecycle);
        networkOptionsFactory = new NetworkOptionsFactory(1, network);
        ValueProvider<AdConfig> configForFirstParty = this.configProvider;
        configFirstPartyFactory = new FirstPartyRendererFactory(appSettings, configForFirstParty);
        lifecycleTrackerFactory = new LifecycleTrackerFactory(5, lifecycle);
        lifecycleSignalFactory = new LifecycleSignalFactory(1, lifecycle);
        secondaryLifecycleValueFactory = new LifecycleValueFactory(lifecycle, 1);
        networkFlagFactory = new NetworkFlagFactory(0, network);
        lifecycleConfigFactory = new ConfigValueFactory(3, lifecycle);
        // A mediation set with no single entries and one set contribution from
        // lifecycleConfigFactory, wrapped into the mediation emitter provider.
        List mediationEmitters = Collections.emptyList();
        List mediationEmitterSets = new ArrayList<>(1);
        mediationEmitterSets.add(lifecycleConfigFactory);
        SetProvider mediationSet = new SetProvider<>(mediationEmitters, mediationEmitterSets);
        mediationEmitterProvider = Scoping.provider(new ExtraSignalFactory(mediationSet, 0));
        lifecycleRenderFactory = new LifecycleRenderFactory(1, lifecycle);
        lifecycleFormatFactory = new LifecycleFormatFactory(2, lifecycle);
    }

    /**
     * Passes this component and both listeners to the child, which then reaches these fields
     * through the parent reference.
     */
    @Override
    public final BannerSubcomponent newBannerSubcomponent(MultiListener multiListener, AdServingListener adServingListener) {
        return new BannerSubcomponent(this, multiListener, adServingListener);
    }

    /**
     * The chat component receives this component together with its own listener and request
     * writer.
     */
    @Override
    public final ChatComponent newChatComponent(MultiListener multiListener, HttpRequestWriter httpRequestWriter) {
        return new ChatComponent(this, multiListener, httpRequestWriter);
    }

    /**
     * Calls get on adEventListenersProvider each time; the result depends on that provider, built
     * from lifecycle and the event listener set.
     */
    @Override
    public final AdEventListeners getAdEventListeners() {
        return adEventListenersProvider.get();
    }

    /**
     * Reads the context field of the holder from contextProvider and hands it to
     * Checks.checkNotNull before returning it; getSettings does the same for the settings field.
     */
    public final Context getContext() {
        Context context = contextProvider.get().context;
        Checks.checkNotNull(context);
        return context;
    }

    public final AdSettings getSettings() {
        AdSettings settings = contextProvider.get().settings;
        Checks.checkNotNull(settings);
        return settings;
    }

    /**
     * Builds one banner load task from these fields, in this order: listeners, request path,
     * parser, checks, renderer coordination, response processing and signals. Objects made with
     * new here are fresh on each call, while values from get come from the providers.
     */
    public final AdLoadTask<BannerAd> createLoadTask() {
        // Holds five single listeners plus the entries from ConfigListeners.create; the size pair
        // comes first and the activity listener comes last.
        FixedListBuilder listeners = FixedList.newBuilder(6);
        AdSize size = sizeProvider.get();
        AdExecutor listenerExecutor = AdExecutors.LISTENER;
        // The current AdSize is paired with the LISTENER executor, the same way the providers pair
        // their listeners with an executor.
        listeners.add(new ListenerPair<>(size, listenerExecutor));
        listeners.add(impressionListenerProvider.get());
        listeners.add(visibilityListenerProvider.get());
        listeners.add(deviceImpressionListenerProvider.get());
        AdConfig config = configProvider.get();
        AdExecutor primary = AdExecutors.PRIMARY;
        Checks.checkNotNull(primary);
        // Config-driven listeners are added in one batch and all run on the PRIMARY executor.
        listeners.addAll(ConfigListeners.create(config, primary));
        listeners.add(activityListenerProvider.get());
        FixedList listenerList = listeners.build();
        ListenerSet listenerSet = new ListenerSet(listenerList);
        // requestInfo is read from requestModule and checked again before each use below, not
        // cached in a single local.
        RequestInfo requestInfo = requestModule.requestInfo;
        Checks.checkNotNull(requestInfo);
        AdExecutor secondary = AdExecutors.SECONDARY;
        Checks.checkNotNull(secondary);
        Checks.checkNotNull(primary);
        Context context = appContextProvider.get();
        ContextReader contextReader = new ContextReader(context);
        LazyValue loadTasks = Scoping.lazy(loadTaskFactory);
        // The request writer pairs the SECONDARY and PRIMARY executors with a reader over the app
        // Context and a lazy load-task factory.
        HttpRequestWriter requestWriter = new HttpRequestWriter(secondary, primary, contextReader, loadTasks);
        Checks.checkNotNull(primary);
        // The orchestrator ties the listener set, request info and request writer to the primary
        // executor, the parent scheduler and the ad loader.
        LoadOrchestrator orchestrator = LoadOrchestratorFactory.create(listenerSet, requestInfo, requestWriter, primary, parent.scheduler.get(), adLoaderProvider.get());
        Context parserContext = getContext();
        VersionInfo versionInfo = parent.environment.versionInfo;
        Checks.checkNotNull(versionInfo);
        RequestInfo parserRequestInfo = requestModule.requestInfo;
        Checks.checkNotNull(parserRequestInfo);
        Checks.checkNotNull(primary);
        // The parser uses getContext, which comes from contextProvider, and not the app Context
        // that the request writer uses.
        ResponseParser responseParser = new ResponseParser(parserContext, versionInfo, parserRequestInfo, primary);
        RequestInfo loadRequestInfo = requestModule.requestInfo;
        Checks.checkNotNull(loadRequestInfo);
        // This bid request goes to the load task itself; the coordinator and the signals assembly
        // each call get again for their own.
        BidRequest bidRequest = bidRequestProvider.get();
        Context checkContext = appContextProvider.get();
        ContextCheck contextCheck = new ContextCheck(checkContext);
        ManagerService managerService = parent.managerService.get();
        ManagerCheck managerCheck = new ManagerCheck(managerService);
        AdSettings checkSettings = getSettings();
        SettingsCheck settingsCheck = new SettingsCheck(checkSettings);
        ViewSizeSource viewSizeSource = viewSizeReaderProvider.get();
        AdSettings limitSettings = getSettings();
        // Five checks are chained in this order: app Context, manager service, settings, view
        // size, then settings limit; a new check can be added or reordered only by editing this
        // list.
        CheckList checkList = CheckChain.of(contextCheck, managerCheck, settingsCheck, viewSizeSource, new SettingsLimitCheck(limitSettings));
        CheckRunner checkRunner = new CheckRunner(0, checkList);
        BidRequest coordinatorBidRequest = bidRequestProvider.get();
        RendererList rendererList = rendererListProvider.get();
        AdEventListeners eventListeners = adEventListenersProvider.get();
        LoadEventLogger loadEventLogger = loadEventLoggerProvider.get();
        RendererSelector rendererSelector = this.rendererMapProvider.get();
        Checks.checkNotNull(primary);
        // The coordinator gets the renderer list, the event listeners, the logger and the named
        // renderer selector, and runs them on the primary executor and the parent scheduler.
        RendererCoordinator coordinator = RendererCoordinatorFactory.create(coordinatorBidRequest, rendererList, eventListeners, loadEventLogger, rendererSelector, primary, parent.scheduler.get());
        AppEventEmitter appEventEmitter = appEventEmitterProvider.get();
        BannerOptions options = this.options;
        Checks.checkNotNull(primary);
        Context environmentContext = parent.environment.context;
        Checks.checkNotNull(environmentContext);
        AppContextReader appContextReader = new AppContextReader(environmentContext);
        LazyValue processorTasks = Scoping.lazy(loadTaskFactory);
        // The processor reads the environment Context through parent.environment, not through
        // contextProvider, and has its own lazy wrapper around loadTaskFactory.
        ResponseProcessor responseProcessor = new ResponseProcessor(primary, appContextReader, processorTasks);
        BidRequest signalsBidRequest = bidRequestProvider.get();
        VersionInfo signalsVersion = parent.environment.versionInfo;
        Checks.checkNotNull(signalsVersion);
        // The values from here down to the request id are the fixed inputs of SignalsAssembly,
        // gathered before the 31 collectors are built.
        ApplicationInfo applicationInfo = AppInfoFactory.getApplicationInfo(appContextProvider.get());
        String packageName = getContext().getPackageName();
        Checks.checkNotNull(packageName);
        ArrayList experiments = ActiveExperiments.list();
        PackageInfo packageInfo = packageInfoProvider.get();
        // Wrapped lazily, so the pending ad id is not fetched while the task is being assembled.
        LazyValue pendingAdId = Scoping.lazy(adId);
        AdSettings signalSettings = getSettings();
        String requestId = requestIdProvider.get();
        Checks.checkNotNull(primary);
        TaskRunner viewTaskRunner = parent.taskRunner.get();
        Context viewContext = getContext();
        RequestInfo viewRequestInfo = requestModule.requestInfo;
        Checks.checkNotNull(viewRequestInfo);
        ViewGroup containerView = this.container.view;
        // This collector matches viewSignalFactory, first in the constructor list, and reads the
        // container view directly.
        ViewCollector viewCollector = new ViewCollector(viewTaskRunner, viewContext, viewRequestInfo, containerView);
        // The size collector needs the AdSize both as a description string and as the raw value,
        // together with session id, session info and request info.
        String sizeDescription = AdSizeFactory.describe(sizeProvider.get());
        String sessionId = parent.sessionId.get();
        AdSize collectorSize = sizeProvider.get();
        SessionInfo sessionInfo = sessionInfoProvider.get();
        RequestInfo sizeRequestInfo = requestModule.requestInfo;
        Checks.checkNotNull(sizeRequestInfo);
        SizeCollector sizeCollector = new SizeCollector(sizeDescription, sessionId, collectorSize, sessionInfo, sizeRequestInfo);
        SignalCache<CachedSignal> signalCache = parent.signalCache.get();
        RequestInfo cacheRequestInfo = requestModule.requestInfo;
        Checks.checkNotNull(cacheRequestInfo);
        Context cacheContext = getContext();
        TelemetryService telemetry = parent.telemetry.get();
        // Matches rendererSignalFactory, which is built from the same signalCache and telemetry.
        CacheCollector cacheCollector = new CacheCollector(signalCache, cacheRequestInfo, cacheContext, telemetry);
        RequestInfo collectorRequestInfo = requestModule.requestInfo;
        Checks.checkNotNull(collectorRequestInfo);
        RequestCollector requestCollector = new RequestCollector(0, collectorRequestInfo);
        TaskRunner taskCollectorRunner = parent.taskRunner.get();
        Context taskContext = getContext();
        FormatTag taskTag = new FormatTag<>("banner");
        // The "banner" tag marks this collector for the banner format; ConsentCollector,
        // RefreshSignal and collectors[1] use the same word.
        TaskCollector taskCollector = new TaskCollector(taskCollectorRunner, taskContext, taskTag);
        String consentSize = AdSizeFactory.describe(sizeProvider.get());
        TaskRunner consentTaskRunner = parent.taskRunner.get();
        ConsentStore consentStore = parent.consentStore.get();
        ConsentCollector consentCollector = new ConsentCollector(consentSize, consentTaskRunner, consentStore);
        // All 25 slots, indexes 0 to 24, are assigned below, one collector each.
        SignalCollector[] collectors = new SignalCollector[25];
        Context signalContext = appContextProvider.get();
        Checks.checkNotNull(primary);
        // Indexes 0 to 24 follow the constructor's signal factories from the seventh entry on, so
        // collectors[i] matches entry 6 + i of that list.
        collectors[0] = new ExecutorSignal(primary);
        FormatTag formatTag = new FormatTag<>("banner");
        collectors[1] = new FormatSignal(formatTag);
        Checks.checkNotNull(primary);
        Bundle extras = requestModule.extras;
        collectors[2] = new ExtrasSignal(primary, extras);
        Context contextSignalContext = getContext();
        Checks.checkNotNull(primary);
        collectors[3] = new ContextSignal(contextSignalContext, primary);
        ApplicationInfo packageApplicationInfo = AppInfoFactory.getApplicationInfo(appContextProvider.get());
        PackageInfo packageSignalInfo = packageInfoProvider.get();
        collectors[4] = new PackageSignal(packageApplicationInfo, packageSignalInfo);
        Context slotContext = parent.environment.context;
        Checks.checkNotNull(slotContext);
        String slot = requestModule.slot;
        collectors[5] = new SlotSignal(slotContext, slot);
        SignalSource signalSource = this.signalSource;
        collectors[6] = new SourceSignal(signalSource);
        Checks.checkNotNull(primary);
        RequestInfo requestSignalInfo = requestModule.requestInfo;
        Checks.checkNotNull(requestSignalInfo);
        collectors[7] = new RequestSignal(primary, requestSignalInfo);
        Checks.checkNotNull(primary);
        Context deviceContext = getContext();
        collectors[8] = new DeviceSignal(deviceContext, primary);
        PendingValue<String> pendingValue = pendingValueProvider.get();
        Checks.checkNotNull(primary);
        collectors[9] = new PendingSignal(pendingValue, primary);
        Checks.checkNotNull(primary);
        Context versionContext = getContext();
        VersionInfo versionSignalInfo = parent.environment.versionInfo;
        Checks.checkNotNull(versionSignalInfo);
        collectors[10] = new VersionSignal(primary, versionContext, versionSignalInfo);
        // Like the constructor's list, this puts the parent's signal cache into the collectors as
        // is.
        collectors[11] = parent.signalCache.get();
        Checks.checkNotNull(primary);
        Context displayContext = getContext();
        collectors[12] = new DisplaySignal(displayContext, primary);
        collectors[13] = parent.extraSignal.get();
        Checks.checkNotNull(primary);
        collectors[14] = new BackgroundSignal(primary);
        ActivityTracker activityTracker = parent.activityTracker.get();
        Checks.checkNotNull(primary);
        Context activityContext = getContext();
        collectors[15] = new ActivitySignal(activityTracker, primary, activityContext, 0);
        Checks.checkNotNull(primary);
        collectors[16] = new TimeSignal(primary);
        Checks.checkNotNull(primary);
        ManagerService signalManagerService = parent.managerService.get();
        collectors[17] = new ManagerSignal(primary, signalManagerService);
        Checks.checkNotNull(primary);
        TelemetryService signalTelemetry = parent.telemetry.get();
        collectors[18] = new TelemetrySignal(primary, signalTelemetry);
        // The network signal combines network info from parent.networkConfig with the scheduler,
        // settings, application info and request info.
        NetworkInfo networkInfo = NetworkOptionsFactory.create(parent.networkConfig);
        ScheduledExecutorService networkScheduler = parent.scheduler.get();
        AdSettings networkSettings = getSettings();
        ApplicationInfo networkApplicationInfo = AppInfoFactory.getApplicationInfo(appContextProvider.get());
        RequestInfo networkRequestInfo = requestModule.requestInfo;
        Checks.checkNotNull(networkRequestInfo);
        collectors[19] = new NetworkSignal(networkInfo, networkScheduler, networkSettings, networkApplicationInfo, networkRequestInfo);
        Checks.checkNotNull(primary);
        ScheduledExecutorService refreshScheduler = parent.scheduler.get();
        RefreshTracker refreshTracker = parent.refreshTracker.get();
        Context refreshContext = appContextProvider.get();
        RequestInfo refreshRequestInfo = requestModule.requestInfo;
        Checks.checkNotNull(refreshRequestInfo);
        RefreshState refreshState = refreshStateProvider.get();
        // The refresh signal repeats the "banner" format name and reads refresh tracking, the app
        // Context, request info and the refresh state.
        collectors[20] = new RefreshSignal(primary, refreshScheduler, "banner", refreshTracker, refreshContext, refreshRequestInfo, refreshState);
        getContext();
        ScheduledExecutorService scheduledSignalScheduler = parent.scheduler.get();
        Checks.checkNotNull(primary);
        collectors[21] = new ScheduledSignal(scheduledSignalScheduler, primary);
        Checks.checkNotNull(primary);
        Context slotExecutorContext = getContext();
        collectors[22] = new SlotSignal(slotExecutorContext, primary);
        // Collects from the raw extraSignalSource field, which may be null, as its nullable
        // wrapping in the constructor shows.
        collectors[23] = ExtraSignalFactory.collect(this.extraSignalSource);
        String requestIdForSignal = requestIdProvider.get();
        collectors[24] = new RequestIdSignal(requestIdForSignal);
        // Six named collectors plus the 25-element array make the 31 collectors, in the same order
        // as the constructor's signal factory list.
        FixedList collectorList = FixedList.of(viewCollector, sizeCollector, cacheCollector, requestCollector, taskCollector, consentCollector, collectors);
        SignalBundle signalBundle = new SignalBundle<>(primary, collectorList);
        // Bundles the fixed inputs gathered above with the collector bundle that runs on the
        // primary executor.
        SignalsAssembly signalsAssembly = new SignalsAssembly(signalsBidRequest, signalsVersion, applicationInfo, packageName, experiments, packageInfo, pendingAdId, signalSettings, requestId, signalBundle);
        Checks.checkNotNull(primary);
        // The load task receives the orchestrator, parser, request info, bid request, check
        // runner, coordinator, app event emitter, banner options, response processor, signals
        // assembly and primary executor, all built earlier in this call.
        return AdLoadTaskFactory.create(orchestrator, responseParser, loadRequestInfo, bidRequest, checkRunner, coordinator, appEventEmitter, options, responseProcessor, signalsAssembly, primary);
    }
}
