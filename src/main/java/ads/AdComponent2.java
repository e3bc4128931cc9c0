/*
 * Builds an ad component's object graph and then assembles a load operation from it. The
 * constructor creates factories and providers in dependency order from the app component and the
 * module arguments. It stores each one in a field, so later statements and the methods below can
 * read it. Because a field read before its assignment is still null, the order of the constructor
 * statements matters. Listener sets and renderer maps are grouped with ProviderSet and
 * ProviderMapBuilder, and 31 signal factories are merged into one composite for the request
 * builder. createSignalProviders then pulls concrete values from these providers and passes
 * listeners, probes, render signals and 31 signal sources to LoadOperationFactory.
 */
package ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.compose.ui.platform.y_2;

import bridge.BridgeModule;
import checks.Checks;
import events.EventModule;
import executors.DefaultExecutorSource;
import impressions.ImpressionModule;
import listeners.DefaultListenerFactory;
import listeners.DefaultObserverFactory;
import render.RenderOptionsDefaults;
import renderers.RendererFilterFactory;
import requests.RequestInfo;
import sets.SetFactories;
import signals.SignalsFilterFactory;
import time.Clock;
import timing.TimeSourceFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Extends AdComponentBase and implements its two child-component factories and its renderer
 * accessor. Apart from the six final fields, each field is assigned once in the constructor, and
 * nothing shown here reassigns it. createSignalProviders only reads the fields.
 */
public final class AdComponent2 extends AdComponentBase {
    /**
     * These six final fields keep the constructor arguments that createSignalProviders reads
     * directly. requestModule supplies adRequest, extras and label, and formatModule supplies
     * formatConfig. hostOptions is passed through unchanged, signalConfig feeds ConfigSignal, and
     * signalOverrides feeds OverrideSignalFactory.createSignal.
     */
    public final AppComponent appComponent;
    public final RequestModule requestModule;
    public final HostOptions hostOptions;
    public final FormatModule formatModule;
    public final SignalConfig signalConfig;
    public final SignalOverrides signalOverrides;
    public RequestInfoFactory requestInfoFactory;
    /**
     * Built from the platform module, the display metrics and the request info. getContext and
     * getExecutor read its context and backgroundExecutor fields, so it must be assigned before
     * either of them is called.
     */
    public ValueProvider<ContextBundle> contextBundleProvider;
    public AppContextFactory appContextFactory;
    public RequestParamsFactory requestParamsFactory;
    public ValueProvider<SdkEnvironment> environmentProvider;
    public ValueProvider<AdConfiguration> adConfigurationProvider;
    public PlatformContextFactory platformContextFactory;
    public WrapperFactory contextWrapperFactory;
    /**
     * Built from IdentifierFactory.INSTANCE. createSignalProviders reads it twice, once for
     * RequestParams and once for IdentifierSignal, and the constructor also hands it to the
     * tracker, the request builder and identifierSignalFactory.
     */
    public ValueProvider<String> identifierProvider;
    public ValueProvider<Tracker> trackerProvider;
    /**
     * Wraps the signalConfig constructor argument through ConstantProvider.ofNullable. By
     * contrast, componentProvider uses ConstantProvider.of.
     */
    public ConstantProvider signalConfigProvider;
    public ValueProvider<TrackerEvents> trackerEventsProvider;
    public ValueProvider<ListenerPair<LoadListener>> trackerLoadListenerProvider;
    public LayoutFactory layoutFactory;
    public ValueProvider<LayoutState> layoutStateProvider;
    public ValueProvider<ListenerPair<LoadListener>> layoutLoadListenerProvider;
    public ValueProvider<TimerState> timerStateProvider;
    public ValueProvider<TimerEvents> timerEventsProvider;
    public ValueProvider<ListenerPair<LoadListener>> timerLoadListenerProvider;
    public ValueProvider<EventBridge> eventBridgeProvider;
    public ValueProvider<ListenerPair<LoadListener>> settingsLoadListenerProvider;
    /**
     * Built from requestModule and platformContextFactory. It is a separate source from the
     * context held in contextBundleProvider, and createSignalProviders reads both.
     */
    public ValueProvider<Context> contextProvider;
    public RenderParamsFactory renderParamsFactory;
    public ValueProvider<RenderOptions> renderOptionsProvider;
    public ValueProvider<SignalFilter> signalsFilterProvider;
    public ValueProvider<SignalFilter> rendererFilterProvider;
    public ValueProvider<Set<ListenerPair<SignalListener>>> signalListenerSetProvider;
    public ValueProvider<FilteredSignals> filteredSignalsProvider;
    public ValueProvider<ListenerPair<SignalListener>> filteredSignalListenerProvider;
    public EnvironmentFactory bridgeSignalListenerFactory;
    public ValueProvider<ListenerPair<SignalListener>> renderSignalListenerProvider;
    /**
     * The signal pipeline, bound to the app's scheduled executor. createSignalProviders reads it
     * for the load operation, the load step and the request params, and the host signal and two
     * renderer factories also depend on it.
     */
    public ValueProvider<SignalPipeline> signalPipelineProvider;
    public ValueProvider<LayoutInspector> layoutInspectorProvider;
    public ValueProvider<LoaderConfig> loaderConfigProvider;
    public ValueProvider<AdUnitInfo> adUnitInfoProvider;
    public ImpressionListenerFactory impressionListenerFactory;
    public ValueProvider<ListenerPair<ImpressionListener>> trackerImpressionListenerProvider;
    public ValueProvider<ListenerPair<ImpressionListener>> timerImpressionListenerProvider;
    public BridgeImpressionFactory bridgeImpressionFactory;
    public ListenerFactory moduleImpressionFactory;
    public ApplicationInfoFactory applicationInfoFactory;
    public ValueProvider<PackageInfo> packageInfoProvider;
    public ValueProvider<PendingValue<String>> pendingHostSignalProvider;
    public PackageSignalFactory packageSignalFactory;
    public ConfigurationReader adConfigurationReader;
    public AdUnitSignalFactory adUnitSignalFactory;
    public RendererFactory defaultRendererFactory;
    public RequestParamsSignalFactory requestParamsSignalFactory;
    public FormatFactory formatFactory;
    public SignalWrapperFactory formatSignalWrapperFactory;
    public ProviderSet formatListenerSet;
    public SignalCollectorFactory signalCollectorFactory;
    public ConfigurationSignalFactory configurationSignalFactory;
    public WrapperListenerFactory contextListenerFactory;
    public ListenerSetSignalFactory listenerSetSignalFactory;
    public HostSignalFactory hostSignalFactory;
    public SignalFactories contextSignalFactory;
    public LinkedListenerFactory packageListenerFactory;
    public SignalFactories requestSignalFactory;
    public WrapperFactory signalConfigWrapperFactory;
    public CompositeFactory requestParamsCompositeFactory;
    public ContextSignalFactory platformSignalFactory;
    /**
     * Assigned at the same point as pendingSignalFactory in the constructor. createSignalProviders
     * reads it again to build the PendingSignal at index 9 of the signal array.
     */
    public ValueProvider<PendingValue<String>> pendingSignalProvider;
    public PendingSignalFactory pendingSignalFactory;
    public EnvironmentFactory contextEnvironmentFactory;
    public TimerListenerFactory timerSignalFactory;
    public InspectorFactory inspectorFactory;
    public SettingsSignalFactory settingsSignalFactory;
    public DefaultSignalFactory defaultSignalFactory;
    public ConfigurationFactories reporterFactory;
    public TrackerListenerFactory consentTrackerFactory;
    public LayoutSignalFactory layoutSignalFactory;
    public ValueProvider<SignalStore> signalStoreProvider;
    public StoredSignalFactory storedSignalFactory;
    public ScheduledSignalFactory scheduledSignalFactory;
    public ContextSignalFactory alternatePlatformSignalFactory;
    public OverrideSignalFactory overrideSignalFactory;
    public SignalWrapperFactory identifierSignalFactory;
    public RequestBuilderFactory requestBuilderFactory;
    public ValueProvider<RenderSession> renderSessionProvider;
    public ValueProvider<ListenerPair<ImpressionListener>> sessionImpressionListenerProvider;
    public ValueProvider<AdEventRenderer> eventRendererProvider;
    public ValueProvider<SignalRequester> signalRequesterProvider;
    public FormatListenerFactory formatListenerFactory;
    public RequestListenerFactory requestListenerFactory;
    public RequestParamsFactory moduleParamsFactory;
    public NativeRendererFactory nativeRendererFactory;
    public ProviderMap nativeRendererMap;
    /**
     * Holds this component itself. It is handed to the third-party, RTB and first-party renderer
     * factories, so it must be assigned before any of them is built.
     */
    public ConstantProvider componentProvider;
    public RendererFactory thirdPartyRendererFactory;
    public RendererFactory rtbRendererFactory;
    public ProviderMap thirdPartyRendererMap;
    public ValueProvider<ViewOptions> viewOptionsProvider;
    public ValueProvider<ViewFactory> viewFactoryProvider;
    public ValueProvider<RenderLoader> renderLoaderProvider;
    public ValueProvider<RenderExecutor> renderExecutorProvider;
    public FirstPartyRendererFactory firstPartyRendererFactory;
    public ProviderMap firstPartyRendererMap;
    public ValueProvider<RendererRegistry<RendererEntry>> rendererRegistryProvider;
    /**
     * Declared as a raw ValueProvider. Its value is cast to RendererRegistry when the load step is
     * built.
     */
    public ValueProvider combinedRegistryProvider;
    public ValueProvider<ListenerPair<ClickListener>> clickListenerProvider;
    public ValueProvider<ClickDispatcher> clickDispatcherProvider;
    public BridgeClickListenerFactory bridgeClickListenerFactory;
    public ListenerModuleFactory moduleClickListenerFactory;
    public ConfigurationListenerFactory configurationClickListenerFactory;
    public BridgeListenerFactory bridgeClickFactory;
    public CommonFactory moduleCommonFactory;
    public EventFactory configurationEventFactory;
    public ValueProvider<ListenerPair<PlaybackListener>> playbackListenerProvider;
    public BindingFactory bridgeBindingFactory;
    public AppEventListenerFactory appEventListenerFactory;
    public AdConfigurationListenerFactory configurationAppEventFactory;
    public ValueProvider<ListenerPair<AppEventListener>> appEventListenerProvider;
    public BridgeEventFactory bridgeEventFactory;
    public RequestInfoFactory moduleRequestInfoFactory;
    public ModuleListenerFactory moduleListenerFactory;
    public SharedClockFactory moduleClockFactory;
    public ValueProvider<ListenerPair<AdEventListener>> configurationAdEventProvider;
    public ValueProvider<ListenerPair<AdEventListener>> trackerAdEventProvider;
    public ValueProvider<ListenerPair<AdEventListener>> timerAdEventProvider;
    public BoundListenerFactory bridgeAdEventFactory;
    public ListenerSourceFactory moduleListenerSourceFactory;
    public ListenerProviderFactory moduleListenerProviderFactory;
    public ValueProvider<ListenerPair<AdEventListener>> sessionAdEventProvider;
    public BridgeListenerSourceFactory bridgeReportingFactory;
    public ModuleBindingFactory moduleBindingFactory;
    public ValueProvider<ReportingListener> reportingListenerProvider;
    public FormatListenerFactory moduleFormatListenerFactory;
    public EmptyListenerFactory emptyListenerFactory;
    public ModuleEventFactory moduleEventFactory;
    public ListenerModuleFactory alternateModuleListenerFactory;
    public SharedSettingsFactory moduleSettingsFactory;
    public RequestBindingFactory moduleRequestBindingFactory;
    public ValueProvider<VideoEventListener> videoEventListenerProvider;

    /**
     * Builds the whole graph in one pass. Each statement uses only fields assigned above it,
     * values from appComponent, or the module arguments. platformModule is passed only to the
     * context-bundle, app-context, platform-context and layout factories.
     */
    public AdComponent2(AppComponent appComponent, FormatModule formatModule, EventModule eventModule,
            ImpressionModule impressionModule, Checks checks, BridgeModule bridgeModule,
            ListenerModule listenerModule, RequestModule requestModule, y_2 platformModule,
            HostOptions hostOptions, SignalConfig signalConfig, SignalOverrides signalOverrides) {
        super();
        this.appComponent = appComponent;
        this.requestModule = requestModule;
        this.hostOptions = hostOptions;
        this.formatModule = formatModule;
        this.signalConfig = signalConfig;
        this.signalOverrides = signalOverrides;
        RequestInfoFactory requestInfo = this.requestInfoFactory = RequestInfoFactory.create(requestModule);
        // contextBundleProvider is assigned inside the argument list. Java evaluates arguments
        // before the call, so the field exists before AppContextFactory.create runs and before
        // platformContextFactory and layoutFactory read it.
        this.appContextFactory = AppContextFactory.create(platformModule, this.contextBundleProvider = Memoizer.provider(ContextBundleFactory.create(platformModule, appComponent.displayMetricsProvider, requestInfo)));
        RequestParamsFactory requestParams = this.requestParamsFactory = RequestParamsFactory.create(requestModule);
        // The environment combines the app clock, the app context and the request parameters. The
        // ad configuration on the next line depends on it, so the two statements cannot swap.
        ValueProvider environment = environmentProvider = Memoizer.provider(EnvironmentFactory.create(appComponent.clockProvider, this.appContextFactory, requestParams));
        this.adConfigurationProvider = Memoizer.provider(ConfigurationFactories.createConfiguration(appComponent.clockProvider, environment));
        // platformContextFactory is assigned inside the call that wraps it. Many later factories
        // (layout state, context provider, ad unit info and most signal factories) reuse this same
        // field.
        contextWrapperFactory = WrapperFactory.create(this.platformContextFactory = PlatformContextFactory.create(platformModule, this.contextBundleProvider));
        ValueProvider identifier = identifierProvider = Memoizer.provider(IdentifierFactory.INSTANCE);
        // The tracker needs contextWrapperFactory and the identifier, so both are assigned on the
        // lines above. Its provider then feeds tracker events, the signal set, the render loader
        // and the view loader.
        this.trackerProvider = Memoizer.provider(TrackerFactory.create(appComponent.commonFactory, contextWrapperFactory, appComponent.sharedClockFactory, TimeSourceFactory.INSTANCE, identifier));
        ConstantProvider signalConfigValue = signalConfigProvider = ConstantProvider.ofNullable(signalConfig);
        ValueProvider<Tracker> tracker = this.trackerProvider;
        // TrackerEventsFactory is also constructed with a render session, executorSource and 3 for
        // impressions. This pattern of one factory class taking different argument types plus a
        // trailing integer repeats throughout the constructor, so changing such a constructor
        // affects several wiring sites.
        ValueProvider trackerEvents = this.trackerEventsProvider = Memoizer.provider(new TrackerEventsFactory(tracker, signalConfigValue, 2));
        // A single executor source is shared by the tracker, timer, impression, click, playback,
        // app-event, ad-event, package and view-loader factories below.
        ExecutorSource executorSource = DefaultExecutorSource.INSTANCE;
        // Gives load-time listening on tracker events. createSignalProviders adds this listener
        // second, right after the ad configuration paired with the UI executor.
        trackerLoadListenerProvider = Memoizer.provider(new TrackerListenerFactory(trackerEvents, executorSource, 2));
        LayoutFactory layout = this.layoutFactory = LayoutFactory.create(platformModule, this.contextBundleProvider);
        // Layout state needs platform context, request params, the shared clock, the layout
        // factory and the app's layout settings. It then feeds the load listener on the next line,
        // which also receives the Checks instance.
        ValueProvider layoutState = layoutStateProvider = Memoizer.provider(LayoutStateFactory.create(this.platformContextFactory, this.requestParamsFactory, appComponent.sharedClockFactory, layout, appComponent.layoutSettingsProvider));
        layoutLoadListenerProvider = Memoizer.provider(new LayoutListenerFactory(checks, layoutState, 1));
        // Starts the timer chain: timer state comes from the timer config, timer events come from
        // that state plus the config again, and the load listener comes from the events. The chain
        // order is fixed by these reads.
        ValueProvider timerState = this.timerStateProvider = Memoizer.provider(SignalWrapperFactory.create(appComponent.timerConfigProvider));
        ValueProvider<TimerConfig> timerConfig = appComponent.timerConfigProvider;
        ValueProvider timerEvents = this.timerEventsProvider = Memoizer.provider(new TrackerListenerFactory(timerState, timerConfig, 3));
        timerLoadListenerProvider = Memoizer.provider(new TimerListenerFactory(timerEvents, executorSource, 0));
        // The event bridge comes from the app's bridge config and host. It is reused by the
        // bridge-based impression, click, binding, app-event, ad-event and reporting factories,
        // and by BridgeListenerSet in createSignalProviders.
        this.eventBridgeProvider = Memoizer.provider(ConfigurationFactories.createBridge(appComponent.bridgeConfigProvider, appComponent.bridgeHostProvider));
        PlatformContextFactory platformContext = this.platformContextFactory;
        ValueProvider<SettingsStore> settingsStore = appComponent.settingsStoreProvider;
        // The settings bridge combines platform context with the app's settings store. Its async
        // listener is the last single listener added in createSignalProviders.
        SettingsBridgeFactory settingsBridge = new SettingsBridgeFactory(platformContext, settingsStore, 2);
        this.settingsLoadListenerProvider = Memoizer.provider(new AsyncListenerFactory(settingsBridge, 2));
        contextProvider = Memoizer.provider(ContextProviderFactory.create(requestModule, this.platformContextFactory));
        // Kept as a plain factory, not a memoized provider. createSignalProviders wraps it twice
        // with Memoizer.lazy, once for the executor bundle and once for the render signals.
        renderParamsFactory = RenderParamsFactory.create(appComponent.commonFactory, appComponent.executorProvider, appComponent.renderDensityProvider, appComponent.renderScaleProvider, appComponent.renderLimitsProvider);
        renderOptionsProvider = Memoizer.provider(RenderOptionsDefaults.INSTANCE);
        signalsFilterProvider = Memoizer.provider(SignalsFilterFactory.INSTANCE);
        rendererFilterProvider = Memoizer.provider(RendererFilterFactory.INSTANCE);
        int mapSizeHint = ProviderMap.sizeHint;
        // Uses a capacity of 2, which matches the two entries keyed by PipelineStage.SIGNALS and
        // PipelineStage.RENDERER. The built map is combined with the tracker to form the signal
        // listener set.
        ProviderMapBuilder filterBuilder = new ProviderMapBuilder<>(2);
        filterBuilder.put(PipelineStage.SIGNALS, signalsFilterProvider);
        filterBuilder.put(PipelineStage.RENDERER, rendererFilterProvider);
        ProviderMap filters = filterBuilder.build();
        signalListenerSetProvider = Memoizer.provider(SignalSetFactory.create(EventFactory.create(this.trackerProvider, filters)));
        int setSizeHint = ProviderSet.sizeHint;
        // The listener set for filtered signals holds one individual factory,
        // DefaultListenerFactory.INSTANCE, and an empty collection list.
        List individualFactories = new ArrayList<>(1);
        List collectionFactories = Collections.emptyList();
        individualFactories.add(DefaultListenerFactory.INSTANCE);
        ProviderSet listenerSet = new ProviderSet<>(individualFactories, collectionFactories);
        // filteredSignalsProvider is assigned inside the nested call from timer state, the
        // one-entry listener set and the clock. The filtered listener provider is then built on
        // top of it.
        filteredSignalListenerProvider = Memoizer.provider(FilteredListenerFactory.create(filteredSignalsProvider = Memoizer.provider(FilteredSignalsFactory.create(this.timerStateProvider, listenerSet, appComponent.clockProvider))));
        ValueProvider<EventBridge> bridge = this.eventBridgeProvider;
        bridgeSignalListenerFactory = new EnvironmentFactory(bridgeModule, bridge);
        renderSignalListenerProvider = Memoizer.provider(SignalFactories.createRenderListener(OptionsFactory.create(renderOptionsProvider)));
        // The pipeline's individual list holds the filtered signal listener, and its collection
        // list holds the signal listener set and the bridge listener factory. SetFactories.combine
        // receives individualListeners twice, with the render listener provider between the two.
        ArrayList individualListeners = new ArrayList<>(2);
        ArrayList collectionListeners = new ArrayList<>(2);
        collectionListeners.add(signalListenerSetProvider);
        individualListeners.add(filteredSignalListenerProvider);
        collectionListeners.add(bridgeSignalListenerFactory);
        PipelineFactory pipeline = PipelineFactory.create(SetFactories.combine(individualListeners, renderSignalListenerProvider, individualListeners, collectionListeners));
        // Binds the pipeline to the app's scheduled executor. Later users include the host signal,
        // the request builder, the signal requester and the third-party and RTB renderers.
        signalPipelineProvider = Memoizer.provider(ExecutorBoundFactory.create(appComponent.scheduledExecutorProvider, pipeline));
        LayoutFactory inspectorLayout = this.layoutFactory;
        layoutInspectorProvider = Memoizer.provider(new InspectorFactory(inspectorLayout, 0));
        ValueProvider<ConsentState> consentState = appComponent.consentStateProvider;
        ValueProvider<ConsentStore> consentStore = appComponent.consentStoreProvider;
        ValueProvider<ConsentSettings> consentSettings = appComponent.consentSettingsProvider;
        // The consent factory groups state, store and settings from the app component. The loader
        // config combines it with listenerModule and the clock.
        ConsentFactory consent = new ConsentFactory(consentState, consentStore, consentSettings, 1);
        ValueProvider<Clock> clock = appComponent.clockProvider;
        loaderConfigProvider = Memoizer.provider(new BindingFactory(listenerModule, clock, consent, 0));
        // Ad unit info combines platform context and app context. It feeds the impression listener
        // factory here and, through adUnitInfoProvider, both the ad unit signal factory and the
        // AdUnitSignal source.
        ValueProvider adUnitInfo = adUnitInfoProvider = Memoizer.provider(AdUnitInfoFactory.create(this.platformContextFactory, this.appContextFactory));
        impressionListenerFactory = new ImpressionListenerFactory(impressionModule, adUnitInfo, 1);
        ValueProvider<TrackerEvents> impressionTrackerEvents = this.trackerEventsProvider;
        // Tracker events and timer events each get an impression listener built on executorSource.
        // Together with the bridge and module factories below, they form the impression listener
        // set.
        trackerImpressionListenerProvider = Memoizer.provider(new WrapperListenerFactory(impressionTrackerEvents, executorSource, 0));
        ValueProvider<TimerEvents> impressionTimerEvents = this.timerEventsProvider;
        timerImpressionListenerProvider = Memoizer.provider(new LinkedListenerFactory(impressionTimerEvents, executorSource, 2));
        ValueProvider<EventBridge> impressionBridge = this.eventBridgeProvider;
        bridgeImpressionFactory = new BridgeImpressionFactory(bridgeModule, impressionBridge);
        moduleImpressionFactory = new ListenerFactory(2, listenerModule);
        // Application info and package info both come from contextProvider. The pending host
        // signal also needs signalPipelineProvider, so these lines must come after the pipeline is
        // assigned.
        ApplicationInfoFactory applicationInfo = applicationInfoFactory = ApplicationInfoFactory.create(contextProvider);
        packageInfoProvider = Memoizer.provider(SignalFactories.createPackageInfo(contextProvider, applicationInfo));
        pendingHostSignalProvider = Memoizer.provider(HostSignalFactory.create(signalPipelineProvider, contextProvider));
        RequestParamsFactory packageRequestParams = this.requestParamsFactory;
        ValueProvider<PackageInfo> packageInfo = packageInfoProvider;
        LayoutFactory packageLayout = this.layoutFactory;
        packageSignalFactory = new PackageSignalFactory(executorSource, packageRequestParams, packageInfo, packageLayout, 1);
        // adConfigurationReader is assigned inside the argument list. It is read again later by
        // the configuration signal factory and the signal requester.
        adUnitSignalFactory = AdUnitSignalFactory.create(adConfigurationReader = ConfigurationReader.create(requestModule, this.adConfigurationProvider), appComponent.appIdProvider, this.adConfigurationProvider, adUnitInfoProvider, this.requestParamsFactory);
        defaultRendererFactory = RendererFactory.createDefault(appComponent.cachedSignalProvider, this.requestParamsFactory, this.platformContextFactory, appComponent.consentInfoProvider);
        requestParamsSignalFactory = RequestParamsSignalFactory.create(this.requestParamsFactory);
        // Format listeners use DefaultObserverFactory.INSTANCE as the individual entry and the
        // format signal wrapper as the collection entry. The same observer factory is also passed
        // to the stored signal factory.
        FormatFactory format = this.formatFactory = new FormatFactory(0, formatModule);
        formatSignalWrapperFactory = new SignalWrapperFactory(format, 1);
        List individualFormatFactories = new ArrayList<>(1);
        List collectionFormatFactories = new ArrayList<>(1);
        collectionFormatFactories.add(formatSignalWrapperFactory);
        ObserverFactory observerFactory = DefaultObserverFactory.INSTANCE;
        individualFormatFactories.add(observerFactory);
        ProviderSet formatListeners = formatListenerSet = new ProviderSet<>(individualFormatFactories, collectionFormatFactories);
        // From here the constructor creates the signal factories that are collected below. Most of
        // them draw on platformContextFactory, requestParamsFactory or app-level providers.
        signalCollectorFactory = SignalCollectorFactory.create(appComponent.workQueueProvider, this.platformContextFactory, formatListeners);
        configurationSignalFactory = ConfigurationSignalFactory.create(adConfigurationReader, appComponent.workQueueProvider, appComponent.storeStateProvider);
        contextListenerFactory = WrapperListenerFactory.create(contextProvider);
        listenerSetSignalFactory = ListenerSetSignalFactory.create(formatListenerSet);
        hostSignalFactory = HostSignalFactory.createFromRequest(RequestBindingFactory.create(requestModule));
        contextSignalFactory = SignalFactories.createContextSignal(this.platformContextFactory);
        packageListenerFactory = LinkedListenerFactory.create(applicationInfoFactory, packageInfoProvider);
        requestSignalFactory = SignalFactories.createRequestSignal(appComponent.commonFactory, this.requestInfoFactory);
        signalConfigWrapperFactory = WrapperFactory.createFromSignals(signalConfigProvider);
        requestParamsCompositeFactory = CompositeFactory.create(this.requestParamsFactory);
        platformSignalFactory = ContextSignalFactory.create(this.platformContextFactory);
        // pendingSignalProvider is assigned inside the argument from connection state and platform
        // context. This makes it available to createSignalProviders for the PendingSignal source.
        pendingSignalFactory = PendingSignalFactory.create(pendingSignalProvider = Memoizer.provider(PendingFactory.create(appComponent.connectionStateProvider, this.platformContextFactory)));
        contextEnvironmentFactory = EnvironmentFactory.createForContext(this.platformContextFactory, appComponent.sharedClockFactory);
        timerSignalFactory = TimerListenerFactory.create(this.platformContextFactory);
        inspectorFactory = InspectorFactory.create();
        settingsSignalFactory = SettingsSignalFactory.create(appComponent.settingsStoreProvider, this.platformContextFactory);
        defaultSignalFactory = DefaultSignalFactory.create();
        reporterFactory = ConfigurationFactories.createReporter(appComponent.deviceSettingsProvider);
        consentTrackerFactory = TrackerListenerFactory.create(appComponent.consentInfoProvider);
        layoutSignalFactory = LayoutSignalFactory.create(appComponent.viewportProvider, appComponent.scheduledExecutorProvider, this.layoutFactory, applicationInfoFactory, this.requestParamsFactory);
        // The signal store comes from the app's store state. It feeds both the stored signal
        // factory and the RTB override factory further down.
        ValueProvider signalStore = this.signalStoreProvider = Memoizer.provider(SignalStoreFactory.create(appComponent.storeStateProvider));
        storedSignalFactory = StoredSignalFactory.create(appComponent.scheduledExecutorProvider, observerFactory, appComponent.storeConfigProvider, contextProvider, this.requestParamsFactory, signalStore);
        scheduledSignalFactory = ScheduledSignalFactory.create(this.platformContextFactory, appComponent.scheduledExecutorProvider);
        alternatePlatformSignalFactory = ContextSignalFactory.createAlternate(this.platformContextFactory);
        overrideSignalFactory = OverrideSignalFactory.create(ConstantProvider.ofNullable(signalOverrides));
        identifierSignalFactory = SignalWrapperFactory.createFromIdentifier(identifierProvider);
        // The first argument, 31, matches the 31 add calls that follow. The add order sets the
        // order of the resulting list, and two of the entries come straight from the app
        // component.
        FactoryListBuilder signalFactories = new FactoryListBuilder(31, 0);
        signalFactories.add(packageSignalFactory);
        signalFactories.add(adUnitSignalFactory);
        signalFactories.add(defaultRendererFactory);
        signalFactories.add(requestParamsSignalFactory);
        signalFactories.add(signalCollectorFactory);
        signalFactories.add(configurationSignalFactory);
        signalFactories.add(contextListenerFactory);
        signalFactories.add(listenerSetSignalFactory);
        signalFactories.add(hostSignalFactory);
        signalFactories.add(contextSignalFactory);
        signalFactories.add(packageListenerFactory);
        signalFactories.add(requestSignalFactory);
        signalFactories.add(signalConfigWrapperFactory);
        signalFactories.add(requestParamsCompositeFactory);
        signalFactories.add(platformSignalFactory);
        signalFactories.add(pendingSignalFactory);
        signalFactories.add(contextEnvironmentFactory);
        // This entry is the app component's cached signal provider itself, not a factory built
        // here. createSignalProviders reads the same provider for CachedSignalSource and for index
        // 11 of the signal array.
        signalFactories.add(appComponent.cachedSignalProvider);
        signalFactories.add(timerSignalFactory);
        signalFactories.add(appComponent.extraSignalProvider);
        signalFactories.add(inspectorFactory);
        signalFactories.add(settingsSignalFactory);
        signalFactories.add(defaultSignalFactory);
        signalFactories.add(reporterFactory);
        signalFactories.add(consentTrackerFactory);
        signalFactories.add(layoutSignalFactory);
        signalFactories.add(storedSignalFactory);
        signalFactories.add(scheduledSignalFactory);
        signalFactories.add(alternatePlatformSignalFactory);
        signalFactories.add(overrideSignalFactory);
        signalFactories.add(identifierSignalFactory);
        // Merges the 31 signal factories into one composite, which becomes the last input of the
        // request builder.
        CompositeFactory combinedSignals = CompositeFactory.createFromList(signalFactories.build());
        // The request builder takes the pipeline, clock, app info, context wrapper, package info,
        // pending host signal, layout factory, identifier and the combined signals. It is then fed
        // into the render pipeline.
        requestBuilderFactory = RequestBuilderFactory.create(signalPipelineProvider, appComponent.sharedClockFactory, applicationInfoFactory, contextWrapperFactory, packageInfoProvider, pendingHostSignalProvider, this.layoutFactory, identifierProvider, combinedSignals);
        PlatformContextFactory sessionContext = this.platformContextFactory;
        // A context pipeline is queued on the app's UI work queue. The render pipeline combines it
        // with the request builder and render options, and the render session is built from that.
        PipelineFactory contextPipeline = new PipelineFactory(sessionContext, 3);
        ValueProvider<WorkQueue> uiWorkQueue = appComponent.uiWorkQueueProvider;
        WrapperListenerFactory queueListener = new WrapperListenerFactory(contextPipeline, uiWorkQueue, 1);
        RenderPipelineFactory renderPipeline = RenderPipelineFactory.create(this.platformContextFactory, requestBuilderFactory, renderOptionsProvider, queueListener);
        ValueProvider renderSession = renderSessionProvider = Memoizer.provider(new RenderSessionFactory(renderPipeline, 1));
        // The render session supplies a third impression-style listener, which is passed between
        // the two list arguments of SetFactories.combine below.
        sessionImpressionListenerProvider = Memoizer.provider(new TrackerEventsFactory(renderSession, executorSource, 3));
        // The individual list gets three entries against a capacity of 4, and the collection list
        // gets two. The session impression provider is passed separately to combine.
        ArrayList individualImpressions = new ArrayList<>(4);
        ArrayList collectionImpressions = new ArrayList<>(2);
        individualImpressions.add(impressionListenerFactory);
        individualImpressions.add(trackerImpressionListenerProvider);
        individualImpressions.add(timerImpressionListenerProvider);
        collectionImpressions.add(bridgeImpressionFactory);
        collectionImpressions.add(moduleImpressionFactory);
        ProviderSet impressionListeners = SetFactories.combine(individualImpressions, sessionImpressionListenerProvider, individualImpressions, collectionImpressions);
        // The event renderer combines listenerModule with the impression set. getRenderer returns
        // it, and createSignalProviders passes it to the load step.
        eventRendererProvider = Memoizer.provider(new DispatcherFactory(listenerModule, impressionListeners, 0));
        ModuleListenerFactory requestListener = new ModuleListenerFactory(0, requestModule);
        // The signal requester gathers request config, loader config, clock, configuration reader,
        // app id, context, a request-module listener and connection state.
        signalRequesterProvider = Memoizer.provider(SignalRequesterFactory.create(appComponent.requestConfigProvider, loaderConfigProvider, appComponent.sharedClockFactory, adConfigurationReader, appComponent.appIdProvider, contextProvider, requestListener, appComponent.clockProvider, appComponent.connectionStateProvider));
        formatListenerFactory = new FormatListenerFactory(3, formatModule);
        requestListenerFactory = new RequestListenerFactory(requestModule);
        RequestParamsFactory moduleParams = moduleParamsFactory = new RequestParamsFactory(3, listenerModule);
        ConstantProvider bridgeHost = appComponent.bridgeHostProvider;
        FormatListenerFactory formatListener = formatListenerFactory;
        RequestListenerFactory requestListenerValue = requestListenerFactory;
        // The native renderer factory is built from the bridge host, a format listener, a request
        // listener and module params. The same three listener and param objects are reused for the
        // renderer registry later.
        nativeRendererFactory = new NativeRendererFactory(bridgeHost, formatListener, requestListenerValue, moduleParams);
        // A one-entry map keyed by the name "RecursiveRendererNative".
        ProviderMapBuilder nativeRenderers = new ProviderMapBuilder<>(1);
        nativeRenderers.put("RecursiveRendererNative", nativeRendererFactory);
        nativeRendererMap = nativeRenderers.build();
        // Passes this component, while it is still being constructed, to the renderer factories
        // through componentProvider.
        ConstantProvider component = componentProvider = ConstantProvider.of(this);
        ValueProvider<Context> thirdPartyContext = contextProvider;
        ValueProvider<Executor> executor = appComponent.executorProvider;
        // The third-party binding needs context, this component and the app executor. The renderer
        // then combines it with the pipeline, the work queue and the third-party config.
        BoundListenerFactory thirdPartyBinding = new BoundListenerFactory(thirdPartyContext, component, executor, 1);
        thirdPartyRendererFactory = RendererFactory.create(signalPipelineProvider, appComponent.workQueueProvider, appComponent.thirdPartyConfigProvider, thirdPartyBinding);
        ValueProvider<SignalStore> rtbSignalStore = this.signalStoreProvider;
        // RTB rendering replaces the third-party config with an override factory over the signal
        // store, and uses a signal-set binding over context and this component.
        OverrideSignalFactory rtbSignals = new OverrideSignalFactory(rtbSignalStore, 2);
        ValueProvider<Context> rtbContext = contextProvider;
        ConstantProvider rtbComponent = componentProvider;
        SignalSetFactory rtbBinding = new SignalSetFactory(rtbContext, rtbComponent, 3);
        rtbRendererFactory = RendererFactory.create(signalPipelineProvider, appComponent.workQueueProvider, rtbSignals, rtbBinding);
        // The map gets two entries, "ThirdPartyRenderer" and "RtbRendererNative", which matches
        // its capacity of 2.
        ProviderMapBuilder thirdPartyRenderers = new ProviderMapBuilder<>(2);
        thirdPartyRenderers.put("ThirdPartyRenderer", thirdPartyRendererFactory);
        thirdPartyRenderers.put("RtbRendererNative", rtbRendererFactory);
        thirdPartyRendererMap = thirdPartyRenderers.build();
        CommonFactory common = appComponent.commonFactory;
        // The view options and view factory use OnceProvider.of, unlike most providers here, which
        // go through Memoizer.provider.
        ValueProvider viewOptions = viewOptionsProvider = OnceProvider.of(new WrapperFactory(common, 0));
        ValueProvider<Clock> viewClock = appComponent.clockProvider;
        viewFactoryProvider = OnceProvider.of(new PendingFactory(viewOptions, viewClock, executorSource, 0));
        EventFactory appEventFactory = appComponent.eventFactory;
        ApplicationInfoFactory loaderApplicationInfo = new ApplicationInfoFactory(appEventFactory, 0);
        // The render loader is built from context, request params, connection state, the shared
        // clock and settings, the tracker, and an application-info factory over the app event
        // factory. The executor-bound factory then wraps it with the app executor.
        ValueProvider renderLoader = renderLoaderProvider = Memoizer.provider(RenderLoaderFactory.create(contextProvider, this.requestParamsFactory, appComponent.connectionStateProvider, appComponent.sharedClockFactory, appComponent.sharedSettingsFactory, this.trackerProvider, loaderApplicationInfo));
        RequestParamsFactory executorParams = this.requestParamsFactory;
        ValueProvider<Executor> renderExecutor = appComponent.executorProvider;
        ValueProvider renderExecutorValue = renderExecutorProvider = Memoizer.provider(new ExecutorBoundFactory(executorParams, renderExecutor, renderLoader, 0));
        ValueProvider<Context> viewContext = contextProvider;
        ValueProvider<ViewFactory> viewFactory = viewFactoryProvider;
        ValueProvider<ConnectionState> connectionState = appComponent.connectionStateProvider;
        SharedClockFactory sharedClock = appComponent.sharedClockFactory;
        SharedSettingsFactory sharedSettings = appComponent.sharedSettingsFactory;
        ValueProvider<Tracker> viewTracker = this.trackerProvider;
        RequestParamsFactory viewParams = this.requestParamsFactory;
        ValueProvider<ScheduledExecutorService> scheduledExecutor = appComponent.scheduledExecutorProvider;
        // The view loader takes eleven arguments, including the render executor just built. Both
        // the view listener and the first-party loader wrap it.
        ViewLoaderFactory viewLoader = new ViewLoaderFactory(viewContext, viewFactory, connectionState, sharedClock, sharedSettings, viewTracker, executorSource, viewParams, renderExecutorValue, scheduledExecutor, 0);
        TrackerListenerFactory viewListener = new TrackerListenerFactory(executorSource, viewLoader, 0);
        ScheduledSignalFactory firstPartyLoader = new ScheduledSignalFactory(executorSource, viewLoader, viewListener, 0);
        ConstantProvider firstPartyComponent = componentProvider;
        ValueProvider<ResultCache<FirstPartyResult>> firstPartyResults = appComponent.firstPartyResultsProvider;
        // The first-party renderer needs this component, the scheduled loader and the app's cached
        // first-party results. It is registered under "FirstPartyRenderer".
        firstPartyRendererFactory = new FirstPartyRendererFactory(firstPartyComponent, firstPartyLoader, firstPartyResults);
        ProviderMapBuilder firstPartyRenderers = new ProviderMapBuilder<>(1);
        firstPartyRenderers.put("FirstPartyRenderer", firstPartyRendererFactory);
        firstPartyRendererMap = firstPartyRenderers.build();
        ConstantProvider registryBridgeHost = appComponent.bridgeHostProvider;
        RequestListenerFactory registryRequestListener = requestListenerFactory;
        RequestParamsFactory registryParams = moduleParamsFactory;
        FormatListenerFactory registryFormatListener = formatListenerFactory;
        EventFactory registryEvents = appComponent.eventFactory;
        // The registry reuses the bridge host, request listener, module params and format listener
        // from the native renderer, together with the app event factory.
        ValueProvider registry = rendererRegistryProvider = Memoizer.provider(new RegistryFactory(registryBridgeHost, registryRequestListener, registryParams, registryFormatListener, registryEvents));
        ProviderMap nativeMap = nativeRendererMap;
        ProviderMap thirdPartyMap = thirdPartyRendererMap;
        ProviderMap firstPartyMap = firstPartyRendererMap;
        FormatFactory registryFormat = this.formatFactory;
        // Merges the native, third-party and first-party maps with the registry and format
        // factory. It must come after all three maps are built, and its value is cast to
        // RendererRegistry when read.
        combinedRegistryProvider = Memoizer.provider(new RendererRegistryFactory(nativeMap, thirdPartyMap, firstPartyMap, registry, registryFormat));
        ValueProvider<TrackerEvents> clickTrackerEvents = this.trackerEventsProvider;
        // The click listener is the only individual entry in a set with no collection entries. The
        // click dispatcher is built from that set and is read in createSignalProviders.
        this.clickListenerProvider = Memoizer.provider(new EventFactory(clickTrackerEvents, executorSource, 5));
        List individualClickListeners = new ArrayList<>(1);
        List collectionClickListeners = Collections.emptyList();
        individualClickListeners.add(this.clickListenerProvider);
        ProviderSet clickListeners = new ProviderSet<>(individualClickListeners, collectionClickListeners);
        this.clickDispatcherProvider = Memoizer.provider(new OptionsFactory(clickListeners, 2));
        ValueProvider<EventBridge> clickBridge = this.eventBridgeProvider;
        // The click, binding and event factories below combine either bridgeModule with the event
        // bridge, eventModule with the ad configuration, or listenerModule with a trailing
        // integer.
        this.bridgeClickListenerFactory = new BridgeClickListenerFactory(bridgeModule, clickBridge);
        this.moduleClickListenerFactory = new ListenerModuleFactory(listenerModule, 0);
        ValueProvider<AdConfiguration> clickConfiguration = this.adConfigurationProvider;
        configurationClickListenerFactory = new ConfigurationListenerFactory(eventModule, clickConfiguration, 0);
        ValueProvider<EventBridge> bridgeClick = this.eventBridgeProvider;
        bridgeClickFactory = new BridgeListenerFactory(bridgeModule, bridgeClick, 1);
        this.moduleCommonFactory = new CommonFactory(2, listenerModule);
        ValueProvider<AdConfiguration> eventConfiguration = this.adConfigurationProvider;
        this.configurationEventFactory = new EventFactory(eventModule, eventConfiguration);
        ValueProvider<TrackerEvents> playbackTrackerEvents = this.trackerEventsProvider;
        // The playback listener is a composite over tracker events and executorSource.
        playbackListenerProvider = Memoizer.provider(new CompositeFactory(playbackTrackerEvents, executorSource, 1));
        ValueProvider<EventBridge> bindingBridge = this.eventBridgeProvider;
        this.bridgeBindingFactory = new BindingFactory(bridgeModule, bindingBridge, executorSource, 1);
        this.appEventListenerFactory = new AppEventListenerFactory(3, listenerModule);
        ValueProvider<AdConfiguration> appEventConfiguration = this.adConfigurationProvider;
        configurationAppEventFactory = new AdConfigurationListenerFactory(eventModule, appEventConfiguration, 0);
        ValueProvider<TrackerEvents> appEventTrackerEvents = this.trackerEventsProvider;
        // The app-event listener is built over tracker events and executorSource. A factory class
        // named for pending signals is reused here with different arguments.
        appEventListenerProvider = Memoizer.provider(new PendingSignalFactory(appEventTrackerEvents, executorSource, 4));
        ValueProvider<EventBridge> eventBridge = this.eventBridgeProvider;
        this.bridgeEventFactory = new BridgeEventFactory(bridgeModule, eventBridge);
        moduleRequestInfoFactory = new RequestInfoFactory(1, listenerModule);
        this.moduleListenerFactory = new ModuleListenerFactory(1, listenerModule);
        moduleClockFactory = new SharedClockFactory(1, listenerModule);
        ValueProvider<AdConfiguration> adEventConfiguration = this.adConfigurationProvider;
        // The ad event listeners come from four sources: the ad configuration, tracker events,
        // timer events and, further down, the render session.
        this.configurationAdEventProvider = Memoizer.provider(new LayoutListenerFactory(eventModule, adEventConfiguration, 0));
        ValueProvider<TrackerEvents> adEventTrackerEvents = this.trackerEventsProvider;
        trackerAdEventProvider = Memoizer.provider(new LinkedListenerFactory(adEventTrackerEvents, executorSource, 1));
        ValueProvider<TimerEvents> adEventTimerEvents = this.timerEventsProvider;
        timerAdEventProvider = Memoizer.provider(new SignalSetFactory(adEventTimerEvents, executorSource, 2));
        ValueProvider<EventBridge> adEventBridge = this.eventBridgeProvider;
        bridgeAdEventFactory = new BoundListenerFactory(bridgeModule, adEventBridge);
        this.moduleListenerSourceFactory = new ListenerSourceFactory(5, listenerModule);
        moduleListenerProviderFactory = new ListenerProviderFactory(1, listenerModule);
        ValueProvider<RenderSession> adEventSession = renderSessionProvider;
        this.sessionAdEventProvider = Memoizer.provider(new SessionListenerFactory(adEventSession, 1));
        ValueProvider<EventBridge> reportingBridge = this.eventBridgeProvider;
        this.bridgeReportingFactory = new BridgeListenerSourceFactory(bridgeModule, reportingBridge);
        moduleBindingFactory = new ModuleBindingFactory(2, listenerModule);
        // The reporting set has no individual entries and two collection entries, the bridge
        // reporting factory and the module binding factory. The reporting listener provider is
        // built over this set.
        List individualReporting = Collections.emptyList();
        List collectionReporting = new ArrayList<>(2);
        collectionReporting.add(this.bridgeReportingFactory);
        collectionReporting.add(moduleBindingFactory);
        ProviderSet reportingListeners = new ProviderSet<>(individualReporting, collectionReporting);
        reportingListenerProvider = Memoizer.provider(new PipelineFactory(reportingListeners, 1));
        moduleFormatListenerFactory = new FormatListenerFactory(2, listenerModule);
        emptyListenerFactory = new EmptyListenerFactory();
        moduleEventFactory = new ModuleEventFactory(1, listenerModule);
        alternateModuleListenerFactory = new ListenerModuleFactory(listenerModule, 1);
        moduleSettingsFactory = new SharedSettingsFactory(1, listenerModule);
        moduleRequestBindingFactory = new RequestBindingFactory(3, listenerModule);
        // The video event set holds a single collection entry, the module request binding factory.
        List individualVideo = Collections.emptyList();
        List collectionVideo = new ArrayList<>(1);
        collectionVideo.add(moduleRequestBindingFactory);
        ProviderSet videoListeners = new ProviderSet<>(individualVideo, collectionVideo);
        videoEventListenerProvider = Memoizer.provider(new OverrideSignalFactory(videoListeners, 0));
    }

    /**
     * Each call creates a new child component with this component as its parent, alongside the
     * given request info and modules.
     */
    @Override
    public final LoaderComponent createLoaderComponent(RequestInfo requestInfo, ViewModule viewModule, LoaderModule loaderModule) {
        return new LoaderComponent(this, requestInfo, viewModule, loaderModule);
    }

    /**
     * Works like createLoaderComponent but builds a presenter component. Nothing is cached, so
     * each call creates a new instance.
     */
    @Override
    public final PresenterComponent createPresenterComponent(RequestInfo requestInfo, ViewModule viewModule, PresenterModule presenterModule) {
        return new PresenterComponent(this, requestInfo, viewModule, presenterModule);
    }

    /**
     * Returns the renderer built from listenerModule and the impression listener set in the
     * constructor.
     */
    @Override
    public final AdEventRenderer getRenderer() {
        return eventRendererProvider.get();
    }

    /**
     * Reads the context field of the context bundle and applies Checks.checkNotNull to it before
     * returning it. This is a different source from contextProvider.
     */
    public final Context getContext() {
        Context context = contextBundleProvider.get().context;
        Checks.checkNotNull(context);
        return context;
    }

    /**
     * Reads backgroundExecutor from the same context bundle as getContext and applies the same
     * check. createSignalProviders calls it several times.
     */
    public final BackgroundExecutor getExecutor() {
        BackgroundExecutor executor = contextBundleProvider.get().backgroundExecutor;
        Checks.checkNotNull(executor);
        return executor;
    }

    /**
     * Pulls current values from the providers and assembles, in order, the listener collection,
     * load plan, environment signals, probes, load step, render signals and request params. All of
     * them go into one LoadOperationFactory.create call.
     */
    public final LoadOperation<LoadedAd> createSignalProviders() {
        // Five single listeners are added plus whatever BridgeListenerSet.create returns, so the
        // final size depends on the bridge set.
        ListBuilder listenerBuilder = FixedList.builderWithCapacity(6);
        AdConfiguration adConfiguration = this.adConfigurationProvider.get();
        TaskExecutor uiExecutor = SharedExecutors.ui;
        // The ad configuration is paired with the shared UI executor, while the other listener
        // pairs come ready-built from their providers.
        listenerBuilder.add(new ListenerPair<>(adConfiguration, uiExecutor));
        listenerBuilder.add(this.trackerLoadListenerProvider.get());
        listenerBuilder.add(layoutLoadListenerProvider.get());
        listenerBuilder.add(timerLoadListenerProvider.get());
        EventBridge eventBridge = eventBridgeProvider.get();
        // The shared background executor is reused for almost every signal below, and
        // Checks.checkNotNull is applied to it again before most uses.
        TaskExecutor background = SharedExecutors.background;
        Checks.checkNotNull(background);
        listenerBuilder.addAll(BridgeListenerSet.create(eventBridge, background));
        listenerBuilder.add(settingsLoadListenerProvider.get());
        FixedList listeners = listenerBuilder.build();
        ListenerCollection listenerCollection = new ListenerCollection(listeners);
        // requestModule.adRequest is read and checked again at each site that uses it, and the
        // same field is read for every signal.
        AdRequest adRequest = this.requestModule.adRequest;
        Checks.checkNotNull(adRequest);
        TaskExecutor lightweight = SharedExecutors.lightweight;
        Checks.checkNotNull(lightweight);
        Checks.checkNotNull(background);
        Context context = contextProvider.get();
        ContextSignalCollector contextSignals = new ContextSignalCollector(context);
        // The executor bundle takes the lightweight and background executors, context signals, and
        // a lazy wrapper over renderParamsFactory.
        LazyValue renderParams = Memoizer.lazy(renderParamsFactory);
        ExecutorBundle executorBundle = new ExecutorBundle(lightweight, background, contextSignals, renderParams);
        Checks.checkNotNull(background);
        // The load plan combines the listener collection, the ad request, the executor bundle, the
        // background executor, the app's scheduled executor and the render options.
        LoadPlan loadPlan = LoadPlanFactory.create(listenerCollection, adRequest, executorBundle, background, appComponent.scheduledExecutorProvider.get(), renderOptionsProvider.get());
        Context appContext = getContext();
        VersionInfo versionInfo = appComponent.environment.versionInfo;
        Checks.checkNotNull(versionInfo);
        AdRequest environmentRequest = this.requestModule.adRequest;
        Checks.checkNotNull(environmentRequest);
        Checks.checkNotNull(background);
        // The environment signals combine the bundle context, the app version info, the ad request
        // and the background executor.
        EnvironmentSignals environmentSignals = new EnvironmentSignals(appContext, versionInfo, environmentRequest, background);
        AdRequest pipelineRequest = this.requestModule.adRequest;
        Checks.checkNotNull(pipelineRequest);
        SignalPipeline signalPipeline = signalPipelineProvider.get();
        Context probeContext = contextProvider.get();
        ContextProbe contextProbe = new ContextProbe(probeContext);
        DeviceSettings deviceSettings = appComponent.deviceSettingsProvider.get();
        SettingsProbe settingsProbe = new SettingsProbe(deviceSettings);
        BackgroundExecutor probeExecutor = getExecutor();
        ExecutorProbe executorProbe = new ExecutorProbe(probeExecutor);
        Inspector inspector = layoutInspectorProvider.get();
        BackgroundExecutor backgroundProbeExecutor = getExecutor();
        // Five probes are built: context, device settings, executor, the layout inspector, and a
        // background probe. getExecutor is called separately for the executor probe and the
        // background probe.
        ProbeList probes = ProbeLists.of(contextProbe, settingsProbe, executorProbe, inspector, new BackgroundProbe(backgroundProbeExecutor));
        ProbeRunner probeRunner = new ProbeRunner(0, probes);
        SignalPipeline loadSignalPipeline = signalPipelineProvider.get();
        LoaderConfig loaderConfig = loaderConfigProvider.get();
        AdEventRenderer eventRenderer = eventRendererProvider.get();
        SignalRequester signalRequester = signalRequesterProvider.get();
        RendererRegistry rendererRegistry = (RendererRegistry) combinedRegistryProvider.get();
        Checks.checkNotNull(background);
        // The load step receives the pipeline, loader config, event renderer, signal requester,
        // casted renderer registry and both executors.
        LoadStep loadStep = LoadStepFactory.create(loadSignalPipeline, loaderConfig, eventRenderer, signalRequester, rendererRegistry, background, appComponent.scheduledExecutorProvider.get());
        ClickDispatcher clickDispatcher = clickDispatcherProvider.get();
        HostOptions host = this.hostOptions;
        Checks.checkNotNull(background);
        Context applicationContext = appComponent.environment.applicationContext;
        Checks.checkNotNull(applicationContext);
        AppContextSignals appContextSignals = new AppContextSignals(applicationContext);
        LazyValue lazyRenderParams = Memoizer.lazy(renderParamsFactory);
        // The render signals use the app environment's application context, not getContext(), and
        // a second lazy wrapper over renderParamsFactory.
        RenderSignals renderSignals = new RenderSignals(background, appContextSignals, lazyRenderParams);
        SignalPipeline requestSignalPipeline = signalPipelineProvider.get();
        VersionInfo requestVersionInfo = appComponent.environment.versionInfo;
        Checks.checkNotNull(requestVersionInfo);
        // The values gathered from here to the identifier form the leading arguments of
        // RequestParams. The aggregator built at the end is the last one.
        ApplicationInfo applicationInfo = ApplicationInfoFactory.getApplicationInfo(contextProvider.get());
        // Calls the platform Context.getPackageName on the bundle context.
        String packageName = getContext().getPackageName();
        Checks.checkNotNull(packageName);
        ArrayList extraList = ArrayListFactory.create();
        PackageInfo packageInfo = packageInfoProvider.get();
        // The host signal is wrapped lazily instead of being read now, unlike packageInfo just
        // above it.
        LazyValue lazyHostSignal = Memoizer.lazy(pendingHostSignalProvider);
        BackgroundExecutor requestExecutor = getExecutor();
        String identifier = this.identifierProvider.get();
        Checks.checkNotNull(background);
        Checks.checkNotNull(background);
        AdRequest packageRequest = this.requestModule.adRequest;
        Checks.checkNotNull(packageRequest);
        PackageInfo signalPackageInfo = packageInfoProvider.get();
        BackgroundExecutor packageExecutor = getExecutor();
        // The package signal pairs the background executor with the ad request, package info and a
        // second getExecutor result.
        PackageSignal packageSignal = new PackageSignal(background, packageRequest, signalPackageInfo, packageExecutor);
        // The ad unit id is extracted from the current ad configuration, which is read again for
        // the AdUnitSignal itself.
        String adUnitId = ConfigurationReader.getAdUnitId(this.adConfigurationProvider.get());
        String appId = appComponent.appIdProvider.get();
        AdConfiguration signalConfiguration = this.adConfigurationProvider.get();
        AdUnitInfo adUnitInfo = adUnitInfoProvider.get();
        AdRequest adUnitRequest = this.requestModule.adRequest;
        Checks.checkNotNull(adUnitRequest);
        AdUnitSignal adUnitSignal = new AdUnitSignal(adUnitId, appId, signalConfiguration, adUnitInfo, adUnitRequest);
        CachedSignal<CachedValue> cachedSignal = appComponent.cachedSignalProvider.get();
        AdRequest cachedRequest = this.requestModule.adRequest;
        Checks.checkNotNull(cachedRequest);
        Context cachedContext = getContext();
        ConsentInfo consentInfo = appComponent.consentInfoProvider.get();
        // Combines the app's cached signal with the ad request, context and consent info.
        CachedSignalSource cachedSignalSource = new CachedSignalSource(cachedSignal, cachedRequest, cachedContext, consentInfo);
        AdRequest signalRequest = this.requestModule.adRequest;
        Checks.checkNotNull(signalRequest);
        RequestSignal requestSignal = new RequestSignal(0, signalRequest);
        WorkQueue workQueue = appComponent.workQueueProvider.get();
        Context formatContext = getContext();
        // The formats list contains "banner" only when bannerConfig is non-null, and it always
        // ends with "native". For example, a null bannerConfig gives ["native"], while a set one
        // gives ["banner", "native"].
        ListBuilder formatsBuilder = FixedList.builderWithCapacity(2);
        AdFormatConfig formatConfig = this.formatModule.formatConfig;
        Checks.checkNotNull(formatConfig);
        Set bannerFormats;
        if (formatConfig.bannerConfig != null) {
            bannerFormats = Collections.singleton("banner");
        } else {
            bannerFormats = Collections.emptySet();
        }
        Checks.checkNotNull(bannerFormats);
        formatsBuilder.addAll(bannerFormats);
        formatsBuilder.add("native");
        FixedList formats = formatsBuilder.build();
        FormatSignal formatSignal = new FormatSignal(workQueue, formatContext, formats);
        // The store signal uses its own ad unit id lookup and work queue read, plus the app's
        // store state.
        String storeAdUnitId = ConfigurationReader.getAdUnitId(this.adConfigurationProvider.get());
        WorkQueue storeWorkQueue = appComponent.workQueueProvider.get();
        StoreState storeState = appComponent.storeStateProvider.get();
        StoreSignal storeSignal = new StoreSignal(storeAdUnitId, storeWorkQueue, storeState);
        // All 25 slots, indices 0 to 24, are filled below. With the six named signals above this
        // gives 31 sources, the same count as the constructor's factory list.
        SignalSource[] signals = new SignalSource[25];
        // The returned context is not kept here.
        contextProvider.get();
        Checks.checkNotNull(background);
        signals[0] = new ExecutorSignal(background);
        ListBuilder formatListBuilder = FixedList.builderWithCapacity(2);
        AdFormatConfig listFormatConfig = this.formatModule.formatConfig;
        Checks.checkNotNull(listFormatConfig);
        Set listBannerFormats;
        if (listFormatConfig.bannerConfig != null) {
            listBannerFormats = Collections.singleton("banner");
        } else {
            listBannerFormats = Collections.emptySet();
        }
        Checks.checkNotNull(listBannerFormats);
        formatListBuilder.addAll(listBannerFormats);
        formatListBuilder.add("native");
        FixedList formatList = formatListBuilder.build();
        // Repeats the banner/native rule from the format signal over a second read of
        // formatConfig, so the two lists follow the same rule.
        signals[1] = new FormatListSignal(formatList);
        Checks.checkNotNull(background);
        Bundle extras = this.requestModule.extras;
        // requestModule.extras is passed without a null check, unlike adRequest.
        signals[2] = new ExtrasSignal(background, extras);
        Context contextForSignal = getContext();
        Checks.checkNotNull(background);
        signals[3] = new ContextSignal(contextForSignal, background);
        ApplicationInfo signalApplicationInfo = ApplicationInfoFactory.getApplicationInfo(contextProvider.get());
        PackageInfo appPackageInfo = packageInfoProvider.get();
        // The application info is fetched again from contextProvider, together with the memoized
        // package info.
        signals[4] = new AppInfoSignal(signalApplicationInfo, appPackageInfo);
        Context labelContext = appComponent.environment.applicationContext;
        Checks.checkNotNull(labelContext);
        String label = this.requestModule.label;
        // This LabelSignal uses the environment's application context and the request label. The
        // one at index 22 uses getContext() and the background executor instead.
        signals[5] = new LabelSignal(labelContext, label);
        SignalConfig signalConfigValue = this.signalConfig;
        signals[6] = new ConfigSignal(signalConfigValue);
        Checks.checkNotNull(background);
        AdRequest executorRequest = this.requestModule.adRequest;
        Checks.checkNotNull(executorRequest);
        signals[7] = new RequestExecutorSignal(background, executorRequest);
        Checks.checkNotNull(background);
        Context executorContext = getContext();
        signals[8] = new ContextExecutorSignal(executorContext, background);
        PendingValue<String> pendingValue = pendingSignalProvider.get();
        Checks.checkNotNull(background);
        signals[9] = new PendingSignal(pendingValue, background);
        Checks.checkNotNull(background);
        Context versionContext = getContext();
        VersionInfo signalVersionInfo = appComponent.environment.versionInfo;
        Checks.checkNotNull(signalVersionInfo);
        signals[10] = new VersionSignal(background, versionContext, signalVersionInfo);
        // Indices 11 and 13 take the app component's cached and extra signals directly. These are
        // the same providers listed in the constructor's factory list.
        signals[11] = appComponent.cachedSignalProvider.get();
        Checks.checkNotNull(background);
        Context displayContext = getContext();
        signals[12] = new DisplaySignal(displayContext, background);
        signals[13] = appComponent.extraSignalProvider.get();
        Checks.checkNotNull(background);
        signals[14] = new BackgroundSignal(background);
        SettingsStore settingsStore = appComponent.settingsStoreProvider.get();
        Checks.checkNotNull(background);
        Context settingsContext = getContext();
        signals[15] = new SettingsSignal(settingsStore, background, settingsContext, 0);
        Checks.checkNotNull(background);
        signals[16] = new DeviceSignal(background);
        Checks.checkNotNull(background);
        DeviceSettings signalDeviceSettings = appComponent.deviceSettingsProvider.get();
        signals[17] = new DeviceSettingsSignal(background, signalDeviceSettings);
        Checks.checkNotNull(background);
        ConsentInfo signalConsentInfo = appComponent.consentInfoProvider.get();
        signals[18] = new ConsentSignal(background, signalConsentInfo);
        // The build info is created from the app's build config. The application signal combines
        // it with both executors, the application info and the ad request.
        BuildInfo buildInfo = BuildInfoFactory.create(appComponent.buildConfig);
        ScheduledExecutorService scheduledExecutor = appComponent.scheduledExecutorProvider.get();
        BackgroundExecutor appExecutor = getExecutor();
        ApplicationInfo appApplicationInfo = ApplicationInfoFactory.getApplicationInfo(contextProvider.get());
        AdRequest applicationRequest = this.requestModule.adRequest;
        Checks.checkNotNull(applicationRequest);
        signals[19] = new ApplicationSignal(buildInfo, scheduledExecutor, appExecutor, appApplicationInfo, applicationRequest);
        Checks.checkNotNull(background);
        ScheduledExecutorService storedExecutor = appComponent.scheduledExecutorProvider.get();
        SignalStoreConfig storeConfig = appComponent.storeConfigProvider.get();
        Context storedContext = contextProvider.get();
        AdRequest storedRequest = this.requestModule.adRequest;
        Checks.checkNotNull(storedRequest);
        SignalStore signalStore = signalStoreProvider.get();
        // The stored signal always uses the literal format "native", together with the store
        // config, context, ad request and signal store.
        signals[20] = new StoredFormatSignal(background, storedExecutor, "native", storeConfig, storedContext, storedRequest, signalStore);
        // The returned context is discarded here too.
        getContext();
        ScheduledExecutorService scheduledSignalExecutor = appComponent.scheduledExecutorProvider.get();
        Checks.checkNotNull(background);
        signals[21] = new ScheduledSignal(scheduledSignalExecutor, background);
        Checks.checkNotNull(background);
        Context labelSignalContext = getContext();
        signals[22] = new LabelSignal(labelSignalContext, background);
        // Creates the override signal directly from the signalOverrides constructor argument.
        signals[23] = OverrideSignalFactory.createSignal(signalOverrides);
        String signalIdentifier = this.identifierProvider.get();
        signals[24] = new IdentifierSignal(signalIdentifier);
        // The six named signals come first, followed by the 25-entry array.
        FixedList signalList = FixedList.of(packageSignal, adUnitSignal, cachedSignalSource, requestSignal, formatSignal, storeSignal, signals);
        // Aggregates the signal list on the background executor. It becomes the last argument of
        // RequestParams.
        SignalAggregator aggregator = new SignalAggregator<>(background, signalList);
        RequestParams requestParams = new RequestParams(requestSignalPipeline, requestVersionInfo, applicationInfo, packageName, extraList, packageInfo, lazyHostSignal, requestExecutor, identifier, aggregator);
        Checks.checkNotNull(background);
        // Combines the load plan, environment signals, ad request, pipeline, probes, load step,
        // click dispatcher, host options, render signals and request params with the background
        // executor.
        return LoadOperationFactory.create(loadPlan, environmentSignals, pipelineRequest, signalPipeline, probeRunner, loadStep, clickDispatcher, host, renderSignals, requestParams, background);
    }
}
