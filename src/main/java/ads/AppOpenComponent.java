/*
 * Wires up the object graph for one app-open ad request and turns it into an AdStream. The
 * constructor takes the parent component's shared providers plus per-request inputs (client
 * config, view context, settings, host state, policy, event sink) and builds each provider and
 * factory field in dependency order, so each field is passed to a later construction only after it
 * has been assigned. getSignals then calls get() on many of these providers and assembles
 * listeners, client info, a session handle, a request node and a payload into one stream.
 * getAppContext and getScheduler both read from the same context bundle provider, and getLoader
 * hands out the same session provider that the stream's session handle is built from.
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
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import androidx.compose.ui.platform.ViewContext;
import checks.Preconditions;
import core.CoreState;
import data.DataSource;
import factories.CollectionFactory;
import iterate.IteratorBuilder;
import app.animation2.MultiListener;
import permissions.PermissionProviders;
import renderer.RendererProvider;
import result.ResultKt;
import scope.ScopeHolder;
import signals.DefaultSignals;
import tags.TagKeys;
import values.EmptyValues;

/**
 * Dependency graph for a single app-open ad request.
 */
public final class AppOpenComponent extends ComponentBase {
    /**
     * Source of the shared providers read throughout: dispatchers, timer and signal configs, core
     * state, the scheduled executor, ad and client stores, endpoints, and the deviceInfo that
     * getSignals reads for version info and its own app context.
     */
    public final ParentComponent parent;
    /**
     * Read at construction by the config, signer, context and play factories, and in getSignals
     * for its signer, extras and buildType; getConfig also derives its Signer from it.
     */
    public final ClientConfig clientConfig;
    /**
     * Held unchanged and passed straight to AdStreamFactory at the end of getSignals.
     */
    public final Settings settings;
    /**
     * Wrapped into hostStateHolder at construction and handed directly to the SignalExtension in
     * slot 5 of the extension array in getSignals.
     */
    public final HostState hostState;
    /**
     * Reaches flagsFactory through a Holder at construction, and FlagsFactory.build directly when
     * getSignals fills extension slot 22.
     */
    public final Policy policy;
    /**
     * Backs getClock and is the shared argument of gateFactory, the session component factory, the
     * proxy over app data, and the many small factories built near the end of the constructor.
     */
    public final EventSink eventSink;
    public ConfigFactory clientConfigFactory;
    /**
     * Central source of the app Context and SchedulerProvider: getAppContext and getScheduler read
     * their fields from its get(), and the bundle module, scheduler factory and client registry
     * are all built over it.
     */
    public Provider<ContextBundle> contextBundleProvider;
    public ContextBundleModule contextBundleModule;
    public SchedulerProviderFactory schedulerProviderFactory;
    public Provider<User> userProvider;
    public MemoryCache memoryCache;
    public DispatcherFactory dispatcherFactory;
    public Provider<String> tagProvider;
    public Provider<RequestClient> requestClientProvider;
    public Holder hostStateHolder;
    /**
     * Shared by the request item, request listener, config listener, receiver, report listener and
     * request callback providers, each pairing it with the common binding value.
     */
    public Provider<RequestBinding> requestBindingProvider;
    public Provider<Entry<Item>> requestItemProvider;
    public Provider<TimerState> timerStateProvider;
    public Provider<DelayState> delayStateProvider;
    public Provider<Entry<Item>> delayItemProvider;
    /**
     * Read by getSignals through ContextBinder, and passed with resultModule to the path resolver,
     * context factory and most adapter-style factories built at the end of the constructor.
     */
    public Provider<ExecutionContext> executionContextProvider;
    public PathResolver pathResolver;
    public GateFactory gateFactory;
    public Provider<SignalSource> signalsSourceProvider;
    public Provider<SignalSource> rendererSourceProvider;
    public Provider<Set<Entry<SignalSpec>>> signalSpecSetProvider;
    public Provider<Scope> scopeProvider;
    public Provider<Entry<SignalSpec>> scopeSignalProvider;
    public ContextFactory contextFactory;
    public Provider<ValueSet> valueSetProvider;
    public Provider<Entry<SignalSpec>> valueSignalProvider;
    public Provider<RequestInfo> requestInfoProvider;
    public Provider<Context> contextProvider;
    public PackageResolver packageResolver;
    public Provider<PackageInfo> packageInfoProvider;
    public Provider<Result<String>> stringResultProvider;
    public ClientRegistry clientRegistry;
    public SignerFactory signerFactory;
    public Provider<ServiceEnv> serviceEnvProvider;
    /**
     * Assigned while appIdentity is being built; getSignals reads it again for the auxiliary
     * listener entry, for both AppIdentity.create calls and for the client identity.
     */
    public Provider<ServiceBinder> serviceBinderProvider;
    public AppIdentity appIdentity;
    public HandlerFactory handlerFactory;
    public FlagFactory flagFactory;
    public CleanupFactory cleanupFactory;
    public ProviderSet permissionProviderSet;
    public PermissionFactory permissionFactory;
    public ProviderFactory providerFactory;
    public WrapperFactory contextWrapperFactory;
    public TagFactory tagFactory;
    public StringFutureFactory stringFutureFactory;
    public ChainFactory contextChainFactory;
    public IntervalFactory packageIntervalFactory;
    public ChainFactory configChainFactory;
    public DispatcherFactory holderDispatcherFactory;
    public EventFactory eventFactory;
    public TimerSource timerSource;
    public Provider<Result<String>> listResultProvider;
    public MetadataFactory metadataFactory;
    public ContextFactory configContextFactory;
    public EntityFactory entityFactory;
    public ConsentFactory consentFactory;
    public TaskFactory taskFactory;
    public LoggerFactory loggerFactory;
    public SignalFactory signalFactory;
    public DelayFactory delayFactory;
    public BuilderFactory builderFactory;
    public Provider<AppState> appStateProvider;
    public PublisherFactory publisherFactory;
    public FnFactory fnFactory;
    public TimerSource alternateTimerSource;
    public FlagsFactory flagsFactory;
    public TimerFactory tagTimerFactory;
    public AdStateFactory adStateFactory;
    public Provider<SessionState> sessionStateProvider;
    public Provider<Entry<Item>> sessionItemProvider;
    /**
     * Returned by getLoader and also consumed by SessionFactoryImpl in getSignals, so both draw
     * from this one provider.
     */
    public Provider<Session> sessionProvider;
    public Provider<Entry<Listener>> requestListenerProvider;
    public Provider<GateState> gateStateProvider;
    public Provider<Entry<Listener>> gateListenerProvider;
    public Provider<Entry<Listener>> delayListenerProvider;
    public Provider<Entry<Listener>> endpointListenerProvider;
    public AppSettings appSettings;
    public Provider<ConnectivityMonitor> connectivityProvider;
    public Provider<AppData> appDataProvider;
    public Provider<ScheduleState> scheduleStateProvider;
    /**
     * Holds this component for rendererFactory; it is created before the fields that follow it are
     * assigned.
     */
    public Holder componentHolder;
    public Provider<StateSnapshot> stateSnapshotProvider;
    public RendererFactory rendererFactory;
    /**
     * Built over a renderer map with a single entry, so it has one renderer factory to draw on.
     */
    public Provider<AdRenderer<AdEvent>> rendererProvider;
    public Provider<Entry<ConfigListener>> configListenerProvider;
    public Provider<ServiceConfig> serviceConfigProvider;
    public StateAdapter stateAdapter;
    public ErrorFactory errorFactory;
    public HookFactory hookFactory;
    public UpdateFactory updateFactory;
    public NonNullSupplier nonNullSupplier;
    public MultiProviderFactory serviceMultiProviderFactory;
    public Provider<Entry<Receiver>> receiverProvider;
    public ProxyFactory proxyFactory;
    public DependencyProvider dependencyProvider;
    public ReportFactory reportFactory;
    public Provider<Entry<ReportListener>> reportListenerProvider;
    public BlobFactory blobFactory;
    public ConfigFactory sinkConfigFactory;
    public HookHolder hookHolder;
    public RetryHolder retryHolder;
    public Provider<Entry<Callback>> serviceCallbackProvider;
    public Provider<Entry<Callback>> requestCallbackProvider;
    public Provider<Entry<Callback>> delayCallbackProvider;
    public JobFactory jobFactory;
    public TraceFactory traceFactory;
    public CacheKeyFactory cacheKeyFactory;
    public Provider<Entry<Callback>> sessionCallbackProvider;
    public GateHolder gateHolder;
    public ExecutionAdapter executionAdapter;
    public CallbackFactory callbackFactory;
    public Provider<SinkSet> sinkSetProvider;
    public StateHolder stateHolder;
    public DefaultHandler defaultHandler;
    public LoaderFactory loaderFactory;
    public PlayFactory playFactory;
    public Provider<AdValue> adValueProvider;
    public NotifierFactory notifierFactory;
    public DeviceHolder deviceHolder;

    /**
     * Calls get() on no provider; it only stores references and composes providers and factories.
     * Fields are assigned in dependency order: a statement that passes a field to a factory relies
     * on an earlier statement having set it, and since unassigned fields are null in Java, moving
     * a statement above its inputs would hand null to that factory.
     */
    public AppOpenComponent(
            ParentComponent parent,
            ScopeHolder scopeHolder,
            DataSource dataSource,
            Preconditions preconditions,
            ResultKt resultModule,
            EventSink eventSink,
            ClientConfig clientConfig,
            ViewContext viewContext,
            Settings settings,
            HostState hostState,
            Policy policy) {
        super();
        this.parent = parent;
        this.clientConfig = clientConfig;
        this.settings = settings;
        this.hostState = hostState;
        this.policy = policy;
        this.eventSink = eventSink;
        // The chained assignment stores the factory in the field and in a local at once; the local
        // is what the context bundle factory in the next statement receives, together with the
        // parent's dispatchers.
        ConfigFactory clientFactory = clientConfigFactory = ConfigFactory.create(clientConfig);
        // contextBundleProvider is assigned inside the argument list, so it is already set when
        // ContextBundleModule.create runs, and the module wraps that same provider.
        this.contextBundleModule = ContextBundleModule.create(viewContext,
                this.contextBundleProvider = Providers.create(
                        ContextBundleFactory.create(viewContext, parent.dispatchers, clientFactory)));
        // The scheduler factory depends on the bundle provider assigned in the previous statement,
        // so the two statements must stay in this order.
        SchedulerProviderFactory schedulerFactory = this.schedulerProviderFactory =
                SchedulerProviderFactory.create(viewContext, this.contextBundleProvider);
        // The user provider combines the bundle module with the scheduler factory; memoryCache
        // then takes it alongside the data source, and the cache later becomes one of the session
        // set's providers.
        Provider userSource = userProvider = Providers.create(UserFactory.create(this.contextBundleModule, schedulerFactory));
        memoryCache = new MemoryCache(dataSource, userSource, 1);
        dispatcherFactory = DispatcherFactory.create(this.contextBundleModule);
        Provider tagSource = tagProvider = Providers.create(TagProviderImpl.INSTANCE);
        // The request client joins the parent's service and shared-config providers with the local
        // dispatcher factory, the parser and the tag provider; most later signal and state
        // providers depend on it.
        this.requestClientProvider = Providers.create(RequestFactory.create(parent.serviceProvider,
                dispatcherFactory,
                parent.sharedConfigProvider,
                MiscUtils.parser,
                tagSource));
        // hostState is wrapped once here and the holder is shared by the request binding below and
        // by holderDispatcherFactory.
        Holder hostStateInstance = hostStateHolder = Holder.build(hostState);
        Provider<RequestClient> requestClients = this.requestClientProvider;
        Provider bindingSource = this.requestBindingProvider =
                Providers.create(new BindingFactory(requestClients, hostStateInstance, 2));
        // This one binding value is reused as the second argument of every item, listener and
        // callback wrapper built over a state provider in the rest of the constructor.
        Binding binding = IteratorBuilder.BINDING;
        requestItemProvider = Providers.create(new WrapperFactory(bindingSource, binding, 0));
        // Timer state comes from the parent's timer config; the delay state then combines that
        // timer state with the same config, and the delay item wraps the delay state with the
        // shared binding.
        Provider timerSource = timerStateProvider = Providers.create(TimerFactory.create(parent.timerConfigProvider));
        Provider<TimerConfig> timerConfigs = parent.timerConfigProvider;
        Provider delaySource = this.delayStateProvider = Providers.create(new DelayFactory(timerSource, timerConfigs, 3));
        delayItemProvider = Providers.create(new IntervalFactory(delaySource, binding, 2));
        // The execution context combines the parent's signal source and signal config; the path
        // resolver and every later resultModule-based factory draw on it.
        Provider executionSource = this.executionContextProvider =
                Providers.create(SignalFactory.create(parent.signalSourceProvider, parent.signalConfigProvider));
        this.pathResolver = new PathResolver(resultModule, executionSource);
        this.gateFactory = new GateFactory(2, eventSink);
        signalsSourceProvider = Providers.create(DefaultSignals.INSTANCE);
        this.rendererSourceProvider = Providers.create(RendererProvider.INSTANCE);
        int mapSentinel = ProviderMap.SENTINEL;
        // Two signal sources are registered under the SIGNALS and RENDERER keys; the resulting
        // map, together with the request client, yields the set of signal specs that later feeds
        // request info.
        MapBuilder signalMapBuilder = new MapBuilder<>(2);
        signalMapBuilder.put(Key.SIGNALS, signalsSourceProvider);
        signalMapBuilder.put(Key.RENDERER, this.rendererSourceProvider);
        ProviderMap signalMap = signalMapBuilder.build();
        this.signalSpecSetProvider = Providers.create(
                ProviderMapFactory.build(MultiProviderFactory.create(this.requestClientProvider, signalMap)));
        int setSentinel = ProviderSet.SENTINEL;
        // The scope set has exactly one provider, TagKeys.PROVIDER, and an empty collection list;
        // ScopeCreator combines it with the timer state and the parent's core state, and the scope
        // signal wraps the result.
        List scopeProviders = new ArrayList<>(1);
        List scopeCollections = Collections.emptyList();
        scopeProviders.add(TagKeys.PROVIDER);
        ProviderSet scopeSet = new ProviderSet<>(scopeProviders, scopeCollections);
        scopeSignalProvider = Providers.create(ScopeFactory.create(scopeProvider = Providers.create(
                ScopeCreator.create(timerStateProvider, scopeSet, parent.coreStateProvider))));
        Provider<ExecutionContext> executionContexts = this.executionContextProvider;
        contextFactory = new ContextFactory(resultModule, executionContexts);
        // valueSetProvider is assigned inside this expression, over EmptyValues; the same provider
        // later reaches SessionRegistry and, through get(), ClientInfoFactory in getSignals.
        valueSignalProvider = Providers.create(ChainFactory.build(
                ProviderWrapper.create(valueSetProvider = Providers.create(EmptyValues.INSTANCE))));
        // The scope signal goes into the provider list, while the signal spec set and
        // contextFactory go into the collection list in that order; CollectionFactory receives the
        // value signal as a separate argument.
        ArrayList signalProviders = new ArrayList<>(2);
        ArrayList signalCollections = new ArrayList<>(2);
        signalCollections.add(this.signalSpecSetProvider);
        signalProviders.add(scopeSignalProvider);
        signalCollections.add(contextFactory);
        SetFactory signalSetFactory = SetFactory.create(
                CollectionFactory.build(signalProviders, valueSignalProvider, signalProviders, signalCollections));
        // Request info therefore depends on every signal source assembled above plus the parent's
        // scheduled executor; getSignals fetches it three separate times.
        requestInfoProvider = Providers.create(SetProvider.create(parent.scheduledExecutorProvider, signalSetFactory));
        // contextProvider is assigned inside this expression from the client config and bundle
        // module; the resolver is built over it, and package info needs both.
        PackageResolver resolver = packageResolver = PackageResolver.create(
                contextProvider = Providers.create(ContextSource.create(clientConfig, this.contextBundleModule)));
        packageInfoProvider = Providers.create(ChainFactory.create(contextProvider, resolver));
        // String results combine request info with the context; getSignals receives them only
        // through Providers.lazy, not by calling get().
        stringResultProvider = Providers.create(StringFutureFactory.create(requestInfoProvider, contextProvider));
        clientRegistry = ClientRegistry.create(viewContext, this.contextBundleProvider);
        SignerFactory signers = signerFactory = SignerFactory.create(clientConfig);
        Provider serviceEnvSource = serviceEnvProvider = Providers.create(
                ContextFactory.create(parent.coreStateProvider, this.schedulerProviderFactory, signers));
        // Java evaluates arguments left to right, so serviceBinderProvider is assigned while
        // appIdentity is being built in the first argument and is already set when it is passed
        // again as the third.
        handlerFactory = HandlerFactory.create(
                appIdentity = AppIdentity.build(clientConfig, serviceBinderProvider = Providers.create(
                        SignalFactory.build(parent.coreStateProvider, serviceEnvSource))),
                parent.versionNameProvider,
                serviceBinderProvider,
                userProvider,
                signerFactory);
        flagFactory = FlagFactory.build(parent.cachedExtensionProvider, signerFactory, this.contextBundleModule,
                parent.endpointProvider);
        cleanupFactory = CleanupFactory.create(signerFactory);
        // The permission set holds only the DEFAULT provider and no collections; that same DEFAULT
        // instance is also passed directly to publisherFactory further down.
        List permissionProviders = new ArrayList<>(1);
        List permissionCollections = Collections.emptyList();
        PermissionProvider defaultPermissions = PermissionProviders.DEFAULT;
        permissionProviders.add(defaultPermissions);
        ProviderSet permissions = permissionProviderSet = new ProviderSet<>(permissionProviders, permissionCollections);
        permissionFactory = PermissionFactory.create(parent.adStoreProvider, this.contextBundleModule, permissions);
        providerFactory = ProviderFactory.create(appIdentity, parent.adStoreProvider, parent.sessionIdProvider);
        contextWrapperFactory = WrapperFactory.create(contextProvider);
        tagFactory = TagFactory.create(permissionProviderSet);
        stringFutureFactory = StringFutureFactory.build(PlayFactory.create(clientConfig));
        contextChainFactory = ChainFactory.of(this.contextBundleModule);
        packageIntervalFactory = IntervalFactory.create(
                packageResolver,
                packageInfoProvider);
        configChainFactory = ChainFactory.from(parent.serviceProvider, clientConfigFactory);
        holderDispatcherFactory = DispatcherFactory.build(hostStateHolder);
        eventFactory = EventFactory.create(signerFactory);
        this.timerSource = TimerSource.create(this.contextBundleModule);
        metadataFactory = MetadataFactory.create(listResultProvider = Providers.create(
                ListFactory.create(parent.listSourceProvider, this.contextBundleModule)));
        configContextFactory = ContextFactory.build(this.contextBundleModule, parent.sharedConfigProvider);
        entityFactory = EntityFactory.create(this.contextBundleModule);
        consentFactory = ConsentFactory.create();
        taskFactory = TaskFactory.create(parent.serverEndpointProvider, this.contextBundleModule);
        loggerFactory = LoggerFactory.create();
        signalFactory = SignalFactory.of(parent.clientStoreProvider);
        delayFactory = DelayFactory.create(parent.endpointProvider);
        builderFactory = BuilderFactory.create(parent.builderSourceProvider, parent.scheduledExecutorProvider,
                clientRegistry, packageResolver, signerFactory);
        Provider appStateSource = appStateProvider = Providers.create(Publisher.create(parent.sessionIdProvider));
        publisherFactory = PublisherFactory.create(parent.scheduledExecutorProvider, defaultPermissions,
                parent.tickerProvider, contextProvider, signerFactory, appStateSource);
        fnFactory = FnFactory.create(this.contextBundleModule, parent.scheduledExecutorProvider);
        alternateTimerSource = TimerSource.build(this.contextBundleModule);
        flagsFactory = FlagsFactory.create(Holder.build(policy));
        tagTimerFactory = TimerFactory.build(tagProvider);
        // All request factories combined into one event factory for the ad state.
        ProviderListBuilder factories = new ProviderListBuilder(30, 0);
        factories.add(handlerFactory);
        factories.add(flagFactory);
        factories.add(cleanupFactory);
        factories.add(permissionFactory);
        factories.add(providerFactory);
        factories.add(contextWrapperFactory);
        factories.add(tagFactory);
        factories.add(stringFutureFactory);
        factories.add(contextChainFactory);
        factories.add(packageIntervalFactory);
        factories.add(configChainFactory);
        factories.add(holderDispatcherFactory);
        factories.add(eventFactory);
        factories.add(this.timerSource);
        factories.add(metadataFactory);
        factories.add(configContextFactory);
        factories.add(parent.cachedExtensionProvider);
        factories.add(entityFactory);
        factories.add(parent.extraFieldsProvider);
        factories.add(consentFactory);
        factories.add(taskFactory);
        factories.add(loggerFactory);
        factories.add(signalFactory);
        factories.add(delayFactory);
        factories.add(builderFactory);
        factories.add(publisherFactory);
        factories.add(fnFactory);
        factories.add(alternateTimerSource);
        factories.add(flagsFactory);
        factories.add(tagTimerFactory);
        // The combined event factory is the last input to adStateFactory, so it has to be built
        // before it.
        EventFactory combinedEvents = EventFactory.build(factories.build());
        // Ad state joins request info, shared config, package resolution, dispatching, package
        // info, string results, the client registry, the tag and the combined events; the session
        // registry below is its only consumer.
        adStateFactory = AdStateFactory.create(
                requestInfoProvider,
                parent.sharedConfigProvider,
                packageResolver,
                dispatcherFactory,
                packageInfoProvider,
                stringResultProvider,
                clientRegistry,
                tagProvider,
                combinedEvents);
        // The store wrapper pairs a set factory over the bundle module with the parent's shared ad
        // store; the session registry then takes the ad state factory, the value set and that
        // wrapper.
        ContextBundleModule bundleModule = this.contextBundleModule;
        SetFactory bundleSetFactory = new SetFactory(bundleModule, 3);
        Provider<AdStore> adStores = parent.sharedAdStoreProvider;
        WrapperFactory storeWrapper = new WrapperFactory(bundleSetFactory, adStores, 1);
        SessionRegistry sessionRegistry = SessionRegistry.create(this.contextBundleModule, adStateFactory,
                valueSetProvider, storeWrapper);
        // Session state flows into a session item with the shared binding, then into the session
        // set, and finally into sessionProvider, which getLoader and getSignals both read.
        Provider sessionStates = this.sessionStateProvider = Providers.create(new SessionWrapper(sessionRegistry, 1));
        sessionItemProvider = Providers.create(new BindingFactory(sessionStates, binding, 3));
        // The provider list holds the memory cache, request item and delay item, and the
        // collection list holds the path resolver and gate factory; their order is the order
        // CollectionFactory receives them.
        ArrayList sessionProviders = new ArrayList<>(4);
        ArrayList sessionCollections = new ArrayList<>(2);
        sessionProviders.add(memoryCache);
        sessionProviders.add(requestItemProvider);
        sessionProviders.add(delayItemProvider);
        sessionCollections.add(this.pathResolver);
        sessionCollections.add(this.gateFactory);
        ProviderSet sessionSet = CollectionFactory.build(sessionProviders, sessionItemProvider, sessionProviders,
                sessionCollections);
        sessionProvider = Providers.create(new ComponentFactory(eventSink, sessionSet, 0));
        Provider<RequestBinding> requestBindings = this.requestBindingProvider;
        // The request, gate, delay and endpoint listener providers built from here are the four
        // that getSignals reads into its listener list, in that same order.
        requestListenerProvider = Providers.create(new DelayFactory(requestBindings, binding, 2));
        // Gate state combines the bundle module, signer factory, shared config, client registry
        // and the parent's gate config; the gate listener wraps it together with preconditions.
        Provider gateStates = gateStateProvider = Providers.create(GateStateFactory.create(this.contextBundleModule,
                signerFactory, parent.sharedConfigProvider, clientRegistry, parent.gateConfigProvider));
        gateListenerProvider = Providers.create(new ServiceProvider(preconditions, gateStates, 1));
        Provider<DelayState> delayStates = this.delayStateProvider;
        delayListenerProvider = Providers.create(new EntityFactory(delayStates, binding, 0));
        ContextBundleModule endpointModule = this.contextBundleModule;
        Provider<ServerEndpoint> serverEndpoints = parent.serverEndpointProvider;
        // The endpoint listener is built from the bundle module and the parent's server endpoint
        // provider.
        EndpointFactory endpointFactory = new EndpointFactory(endpointModule, serverEndpoints, 2);
        endpointListenerProvider = Providers.create(new AdStateCreator(endpointFactory, 2));
        // App settings come from five parent providers; getSignals passes it through
        // Providers.lazy into both the HTTP writer and the request node.
        appSettings = AppSettings.create(parent.serviceProvider, parent.executorProvider,
                parent.settingsSourceProvider, parent.settingsStoreProvider, parent.settingsFlagsProvider);
        ClientRegistry registry = clientRegistry;
        // Connectivity is built over the client registry and read once in getSignals as part of
        // the combined device source.
        connectivityProvider = Providers.create(new ConsentFactory(registry, 0));
        Provider<AdapterSource> adapterSources = parent.adapterSourceProvider;
        Provider<RequestQueue> requestQueues = parent.requestQueueProvider;
        Provider<AdapterConfig> adapterConfigs = parent.adapterConfigProvider;
        // App data proxies an adapter factory over the parent's adapter source, request queue and
        // adapter config, together with the event sink and core state; the schedule state just
        // below consumes it.
        AdapterFactory adapterFactory = new AdapterFactory(adapterSources, requestQueues, adapterConfigs, 1);
        Provider<CoreState> coreStates = parent.coreStateProvider;
        appDataProvider = Providers.create(new ProxyFactory(eventSink, coreStates, adapterFactory, 0));
        // This hook wraps the client config and is passed only to the schedule factory.
        HookHolder clientHook = new HookHolder(0, clientConfig);
        scheduleStateProvider = Providers.create(ScheduleFactory.create(parent.scheduleSourceProvider,
                appDataProvider,
                parent.sharedConfigProvider,
                appIdentity,
                parent.versionNameProvider,
                contextProvider,
                clientHook,
                parent.coreStateProvider,
                parent.listSourceProvider));
        // The holder receives this component while later fields are still unassigned, so reads
        // through it see a complete component only once the constructor has returned.
        componentHolder = Holder.create(this);
        MultiProviderFactory parentFactory = parent.multiProviderFactory;
        // The state resolver wraps the parent's multi-provider factory; state snapshots combine it
        // with context, signer, list source, shared and state config, and the request client.
        PackageResolver stateResolver = new PackageResolver(parentFactory, 0);
        Provider stateSnapshots = stateSnapshotProvider = Providers.create(StateFactory.create(
                contextProvider,
                signerFactory,
                parent.listSourceProvider,
                parent.sharedConfigProvider,
                parent.stateSourceProvider,
                this.requestClientProvider,
                stateResolver));
        Holder holder = componentHolder;
        Provider<Context> contexts = contextProvider;
        Provider<Executor> executors = parent.executorProvider;
        SignerFactory rendererSigners = signerFactory;
        // The renderer factory joins the component holder, context, parent executor, state
        // snapshots and signer.
        rendererFactory = new RendererFactory(holder, contexts, executors, stateSnapshots, rendererSigners, 0);
        // The single map entry is keyed "FirstPartyRendererAppOpen"; rendererProvider picks from
        // this map, and getSignals passes its value to SessionFactoryImpl.
        MapBuilder rendererMapBuilder = new MapBuilder<>(1);
        rendererMapBuilder.put("FirstPartyRendererAppOpen", rendererFactory);
        ProviderMap rendererMap = rendererMapBuilder.build();
        rendererProvider = Providers.create(new RendererMapFactory(rendererMap, 0));
        Provider<RequestBinding> configBindings = this.requestBindingProvider;
        // The config listener is the only provider in its set; serviceConfigProvider wraps that
        // set, and getSignals passes its value to AdStreamFactory.
        configListenerProvider = Providers.create(new MultiProviderFactory(configBindings, binding, 5));
        List configProviders = new ArrayList<>(1);
        List configCollections = Collections.emptyList();
        configProviders.add(configListenerProvider);
        ProviderSet configSet = new ProviderSet<>(configProviders, configCollections);
        serviceConfigProvider = Providers.create(new ProviderWrapper(configSet, 2));
        // From here on, most members take resultModule with executionContextProvider, scopeHolder
        // with serviceBinderProvider, a state or binding provider with the shared binding, or a
        // small integer with eventSink.
        Provider<ExecutionContext> stateContexts = this.executionContextProvider;
        stateAdapter = new StateAdapter(resultModule, stateContexts);
        errorFactory = new ErrorFactory(eventSink, 0);
        Provider<ServiceBinder> hookBinders = serviceBinderProvider;
        hookFactory = new HookFactory(scopeHolder, hookBinders, 0);
        Provider<ExecutionContext> updateContexts = this.executionContextProvider;
        updateFactory = new UpdateFactory(resultModule, updateContexts, 1);
        nonNullSupplier = new NonNullSupplier(2, eventSink);
        Provider<ServiceBinder> multiBinders = serviceBinderProvider;
        serviceMultiProviderFactory = new MultiProviderFactory(scopeHolder, multiBinders);
        Provider<RequestBinding> receiverBindings = this.requestBindingProvider;
        receiverProvider = Providers.create(new EventFactory(receiverBindings, binding, 1));
        Provider<ExecutionContext> proxyContexts = this.executionContextProvider;
        proxyFactory = new ProxyFactory(resultModule, proxyContexts, binding, 1);
        dependencyProvider = new DependencyProvider(3, eventSink);
        Provider<ServiceBinder> reportBinders = serviceBinderProvider;
        reportFactory = new ReportFactory(scopeHolder, reportBinders, 0);
        Provider<RequestBinding> reportBindings = this.requestBindingProvider;
        reportListenerProvider = Providers.create(new MetadataFactory(reportBindings, binding, 4));
        Provider<ExecutionContext> blobContexts = this.executionContextProvider;
        blobFactory = new BlobFactory(resultModule, blobContexts);
        sinkConfigFactory = new ConfigFactory(1, eventSink);
        hookHolder = new HookHolder(1, eventSink);
        this.retryHolder = new RetryHolder(1, eventSink);
        Provider<ServiceBinder> callbackBinders = serviceBinderProvider;
        this.serviceCallbackProvider = Providers.create(new ServiceProvider(scopeHolder, callbackBinders, 0));
        Provider<RequestBinding> callbackBindings = this.requestBindingProvider;
        this.requestCallbackProvider = Providers.create(new IntervalFactory(callbackBindings, binding, 1));
        Provider<DelayState> callbackDelays = this.delayStateProvider;
        this.delayCallbackProvider = Providers.create(new ProviderMapFactory(callbackDelays, binding, 2));
        Provider<ExecutionContext> jobContexts = this.executionContextProvider;
        jobFactory = new JobFactory(resultModule, jobContexts);
        traceFactory = new TraceFactory(5, eventSink);
        this.cacheKeyFactory = new CacheKeyFactory(1, eventSink);
        Provider<SessionState> callbackSessionStates = this.sessionStateProvider;
        sessionCallbackProvider = Providers.create(new TimingFactory(callbackSessionStates, 1));
        gateHolder = new GateHolder(1, eventSink);
        Provider<ExecutionContext> adapterContexts = this.executionContextProvider;
        executionAdapter = new ExecutionAdapter(resultModule, adapterContexts);
        callbackFactory = new CallbackFactory(2, eventSink);
        // The sink set has no providers and two collections, executionAdapter then
        // callbackFactory.
        List sinkProviders = Collections.emptyList();
        List sinkCollections = new ArrayList<>(2);
        sinkCollections.add(executionAdapter);
        sinkCollections.add(callbackFactory);
        ProviderSet sinkSet = new ProviderSet<>(sinkProviders, sinkCollections);
        sinkSetProvider = Providers.create(new SetFactory(sinkSet, 1));
        stateHolder = new StateHolder(2, eventSink);
        defaultHandler = new DefaultHandler();
        this.loaderFactory = new LoaderFactory(1, eventSink);
        playFactory = new PlayFactory(3, eventSink);
        // The value set has no providers and playFactory as its only collection; adValueProvider
        // wraps it.
        List valueProviders = Collections.emptyList();
        List valueCollections = new ArrayList<>(1);
        valueCollections.add(playFactory);
        ProviderSet valueSet = new ProviderSet<>(valueProviders, valueCollections);
        adValueProvider = Providers.create(new FlagsFactory(valueSet, 0));
        this.notifierFactory = new NotifierFactory(1, eventSink);
        deviceHolder = new DeviceHolder(2, eventSink);
    }

    /**
     * Each call rereads every provider it uses with get(), so the stream reflects whatever those
     * providers hand out at call time. The work runs in stages: listeners into MetaInfo and
     * ClientInfo, provider info, a combined device source, a session handle, a request node, and a
     * payload whose mediator covers identity, config, loading and 24 extensions. All stages meet
     * in AdStreamFactory.create together with the primary scheduler.
     */
    @Override
    public final AdStream<AdEvent> getSignals() {
        // Listener order is the auxiliary binder entry, the request, gate and delay listeners,
        // whatever ContextBinder yields for the execution context on the primary scheduler, and
        // finally the endpoint listener.
        ListsBuilder builder = Lists.builder(6);
        ServiceBinder binder = serviceBinderProvider.get();
        Scheduler auxiliary = Schedulers.AUXILIARY;
        builder.add(new Entry<>(binder, auxiliary));
        builder.add(requestListenerProvider.get());
        builder.add(gateListenerProvider.get());
        builder.add(delayListenerProvider.get());
        ExecutionContext executionContext = executionContextProvider.get();
        Scheduler primary = Schedulers.PRIMARY;
        // The primary scheduler goes through Preconditions.require before each group of uses; this
        // one constant serves ClientInfo, provider info, the session handle, the request node,
        // every scheduler-taking extension and the stream itself.
        Preconditions.require(primary);
        builder.addAll(ContextBinder.create(executionContext, primary));
        builder.add(endpointListenerProvider.get());
        Lists listeners = builder.build();
        MetaInfo metaInfo = new MetaInfo(listeners);

        // The client config's signer is read afresh for each consumer below, and each read passes
        // through Preconditions.require before use.
        Signer signer = this.clientConfig.signer;
        Preconditions.require(signer);
        Scheduler secondary = Schedulers.SECONDARY;
        Preconditions.require(secondary);
        Preconditions.require(primary);
        Context context = contextProvider.get();
        DeviceContextInfo deviceContextInfo = new DeviceContextInfo(context);
        LazyValue lazySettings = Providers.lazy(appSettings);
        // The HTTP writer combines the secondary and primary schedulers, device info for the
        // current context and lazily resolved app settings.
        HttpRequestWriter httpWriter = new HttpRequestWriter(secondary, primary, deviceContextInfo, lazySettings);
        Preconditions.require(primary);
        // ClientInfo joins the listener metadata, signer, HTTP writer, primary scheduler, the
        // parent's scheduled executor and the current value set.
        ClientInfo clientInfo = ClientInfoFactory.create(metaInfo, signer, httpWriter, primary,
                parent.scheduledExecutorProvider.get(), valueSetProvider.get());

        Context providerContext = getAppContext();
        VersionInfo versionInfo = parent.deviceInfo.versionInfo;
        Preconditions.require(versionInfo);
        Signer providerSigner = this.clientConfig.signer;
        Preconditions.require(providerSigner);
        Preconditions.require(primary);
        // Provider info takes this component's app context but the version info from the parent's
        // device info.
        ProviderInfo providerInfo = new ProviderInfo(providerContext, versionInfo, providerSigner, primary);

        Signer requestSigner = this.clientConfig.signer;
        Preconditions.require(requestSigner);
        // The first of three request info fetches; whether the three are the same object depends
        // on the provider.
        RequestInfo requestInfo = requestInfoProvider.get();
        Context holderContext = contextProvider.get();
        AppContextHolder appContextHolder = new AppContextHolder(holderContext);
        ClientStore clientStore = parent.clientStoreProvider.get();
        ClientStoreProvider storeProvider = new ClientStoreProvider(clientStore);
        // getScheduler is called separately for the holder and for the wrapper, and each call
        // reads the context bundle again.
        SchedulerProvider schedulerProvider = getScheduler();
        SchedulerHolder schedulerHolder = new SchedulerHolder(schedulerProvider);
        ConnectivityState connectivityState = connectivityProvider.get();
        SchedulerProvider wrappedScheduler = getScheduler();
        CombinedSource combinedSource = CombinedFactory.create(
                appContextHolder,
                storeProvider,
                schedulerHolder,
                connectivityState,
                new SchedulerWrapper(wrappedScheduler));

        WrappedSource wrappedSource = new WrappedSource(0, combinedSource);

        // Session handle inputs are the second request info fetch, app data, the session from the
        // same provider getLoader returns, schedule state, the renderer result, the primary
        // scheduler and the scheduled executor.
        RequestInfo sessionRequestInfo = requestInfoProvider.get();
        AppData appData = appDataProvider.get();
        Session session = sessionProvider.get();
        ScheduleState scheduleState = scheduleStateProvider.get();
        ResultHolder resultHolder = rendererProvider.get();
        Preconditions.require(primary);

        SessionHandle sessionHandle = SessionFactoryImpl.create(sessionRequestInfo, appData, session, scheduleState,
                resultHolder, primary, parent.scheduledExecutorProvider.get());

        ServiceConfig serviceConfig = serviceConfigProvider.get();
        Settings settingsValue = this.settings;
        Preconditions.require(primary);
        Context deviceContext = parent.deviceInfo.appContext;
        Preconditions.require(deviceContext);
        InfoHolder infoHolder = new InfoHolder(deviceContext);
        LazyValue lazyNodeSettings = Providers.lazy(appSettings);
        // The request node takes its info holder from the parent's device app context, not from
        // getAppContext, plus lazily resolved app settings.
        RequestNode requestNode = new RequestNode(primary, infoHolder, lazyNodeSettings);
        // Payload inputs start here: the third request info fetch, version info, application info
        // from the context, the package name from getAppContext, a list, package info, lazy string
        // results, a scheduler and the tag.
        RequestInfo payloadRequestInfo = requestInfoProvider.get();
        VersionInfo payloadVersion = parent.deviceInfo.versionInfo;
        Preconditions.require(payloadVersion);
        ApplicationInfo info = PackageResolver.build(contextProvider.get());
        String packageName = getAppContext().getPackageName();
        Preconditions.require(packageName);
        ArrayList list = ListUtils.build();
        PackageInfo packageInfo = packageInfoProvider.get();
        LazyValue lazyResults = Providers.lazy(stringResultProvider);
        SchedulerProvider payloadScheduler = getScheduler();
        String tag = tagProvider.get();
        Preconditions.require(primary);
        // Client identity joins an identity string derived from the service binder, the version
        // name, a second binder read, the user and the signer.
        String identity = AppIdentity.create(serviceBinderProvider.get());
        String versionName = parent.versionNameProvider.get();
        ServiceBinder identityBinder = serviceBinderProvider.get();
        User user = this.userProvider.get();
        Signer identitySigner = this.clientConfig.signer;
        Preconditions.require(identitySigner);
        ClientIdentity clientIdentity = new ClientIdentity(identity, versionName, identityBinder, user, identitySigner);

        CachedExtension<CachedValue> cachedExtension = parent.cachedExtensionProvider.get();
        Signer configSigner = this.clientConfig.signer;
        Preconditions.require(configSigner);
        Context configContext = getAppContext();
        Endpoint endpoint = parent.endpointProvider.get();
        // Context config joins the parent's cached extension and endpoint with the signer and the
        // app context.
        ContextConfig contextConfig = new ContextConfig(cachedExtension, configSigner, configContext, endpoint);

        Signer defaultSigner = this.clientConfig.signer;
        Preconditions.require(defaultSigner);

        DefaultRequest defaultRequest = new DefaultRequest(0, defaultSigner);

        AdStore adStore = parent.adStoreProvider.get();
        Context loaderContext = getAppContext();
        // The same "app_open_ad" name appears again for the tag extension key and the named
        // extension.
        NamedKey loaderKey = new NamedKey<>("app_open_ad");

        AdLoader adLoader = new AdLoader(adStore, loaderContext, loaderKey);

        String providerIdentity = AppIdentity.create(serviceBinderProvider.get());
        AdStore identityStore = parent.adStoreProvider.get();
        SessionId sessionId = parent.sessionIdProvider.get();
        // The identity provider derives its identity string from another binder read and pairs it
        // with an ad store and the parent's session id.
        IdentityProvider identityProvider = new IdentityProvider(providerIdentity, identityStore, sessionId);

        Context loadedContext = contextProvider.get();
        Preconditions.require(primary);

        AppStateReporter appStateReporter = new AppStateReporter(primary);

        // The array has 24 slots and each index from 0 to 23 is assigned exactly once below; an
        // index left out would reach Lists.of as null.
        Extension[] extensions = new Extension[24];
        NamedKey tagKey = new NamedKey<>("app_open_ad");
        extensions[0] = new TagExtension(tagKey);

        Preconditions.require(primary);
        Bundle extras = this.clientConfig.extras;
        extensions[1] = new BundleExtension(primary, extras);

        Context extensionContext = getAppContext();
        Preconditions.require(primary);
        extensions[2] = new ContextExtension(extensionContext, primary);

        // Application info is recomputed from the context provider here and again for the warmup
        // extension, rather than reusing the payload's value.
        ApplicationInfo extensionInfo = PackageResolver.build(contextProvider.get());
        PackageInfo extensionPackageInfo = packageInfoProvider.get();
        extensions[3] = new PackageExtension(extensionInfo, extensionPackageInfo);

        // This slot uses the parent's device app context with the build type, while slot 21 reuses
        // the same extension type with getAppContext and the primary scheduler.
        Context deviceAppContext = parent.deviceInfo.appContext;
        Preconditions.require(deviceAppContext);
        String buildType = this.clientConfig.buildType;
        extensions[4] = new ContextValueExtension(deviceAppContext, buildType);

        HostState hostStateValue = this.hostState;
        extensions[5] = new SignalExtension(hostStateValue);
        Preconditions.require(primary);
        Signer extensionSigner = this.clientConfig.signer;
        Preconditions.require(extensionSigner);
        extensions[6] = new SignerExtension(primary, extensionSigner);
        Preconditions.require(primary);

        Context wrapperContext = getAppContext();
        extensions[7] = new ContextWrapperExtension(wrapperContext, primary);
        Result<String> listResult = listResultProvider.get();
        Preconditions.require(primary);

        extensions[8] = new StringFutureSupplier(listResult, primary);

        Preconditions.require(primary);
        Context adUnitContext = getAppContext();
        VersionInfo adUnitVersion = parent.deviceInfo.versionInfo;
        Preconditions.require(adUnitVersion);
        extensions[9] = new AdUnitExtension(primary, adUnitContext, adUnitVersion);

        // Slots 10 and 12 come straight from the parent's cached-extension and extra-fields
        // providers, the same providers added to the factory list in the constructor.
        extensions[10] = parent.cachedExtensionProvider.get();
        Preconditions.require(primary);
        Context resourceContext = getAppContext();
        extensions[11] = new ResourceExtension(resourceContext, primary);

        extensions[12] = parent.extraFieldsProvider.get();
        Preconditions.require(primary);
        extensions[13] = new LocaleExtension(primary);

        ServerEndpoint serverEndpoint = parent.serverEndpointProvider.get();
        Preconditions.require(primary);
        Context serverContext = getAppContext();
        extensions[14] = new ServerExtension(serverEndpoint, primary, serverContext, 0);

        Preconditions.require(primary);
        extensions[15] = new ThreadExtension(primary);

        Preconditions.require(primary);
        ClientStore timeClientStore = parent.clientStoreProvider.get();
        extensions[16] = new TimeExtension(primary, timeClientStore);
        Preconditions.require(primary);

        Endpoint consentEndpoint = parent.endpointProvider.get();

        extensions[17] = new ConsentExtension(primary, consentEndpoint);
        // The warmup extension combines a pool from the parent's thread factory, the scheduled
        // executor, a scheduler, application info and the signer.
        ThreadPool threadPool = PoolFactory.create(parent.threadFactory);
        ScheduledExecutorService service = parent.scheduledExecutorProvider.get();
        SchedulerProvider warmupScheduler = getScheduler();
        ApplicationInfo warmupInfo = PackageResolver.build(contextProvider.get());
        Signer warmupSigner = this.clientConfig.signer;
        Preconditions.require(warmupSigner);

        extensions[18] = new WarmupExtension(threadPool, service, warmupScheduler, warmupInfo, warmupSigner);
        Preconditions.require(primary);
        ScheduledExecutorService namedService = parent.scheduledExecutorProvider.get();
        TickerHolder tickerHolder = parent.tickerProvider.get();
        Context namedContext = contextProvider.get();
        Signer namedSigner = this.clientConfig.signer;
        Preconditions.require(namedSigner);
        AppState appState = appStateProvider.get();

        // The named extension combines the primary scheduler, executor, name, ticker, context,
        // signer and the published app state.
        extensions[19] = new ExtensionWithName(primary, namedService, "app_open_ad", tickerHolder, namedContext,
                namedSigner, appState);
        getAppContext();

        ScheduledExecutorService executorService = parent.scheduledExecutorProvider.get();

        Preconditions.require(primary);

        extensions[20] = new ExecutorExtension(executorService, primary);
        Preconditions.require(primary);
        Context valueContext = getAppContext();
        extensions[21] = new ContextValueExtension(valueContext, primary);

        // Slot 22 is built from the policy directly instead of going through flagsFactory.
        extensions[22] = FlagsFactory.build(this.policy);

        String extensionTag = tagProvider.get();

        extensions[23] = new StringExtension(extensionTag);

        // The mediator's list holds the six request objects in this order, followed by the whole
        // extension array.
        Lists lists = Lists.of(
                clientIdentity,
                contextConfig,
                defaultRequest,
                adLoader,
                identityProvider,
                appStateReporter,
                extensions);

        Mediator mediator = new Mediator<>(primary, lists);
        // Payload collects the request-level values gathered above, with the mediator last.
        Payload payload = new Payload(
                payloadRequestInfo,
                payloadVersion,
                info,
                packageName,
                list,
                packageInfo,
                lazyResults,
                payloadScheduler,
                tag,
                mediator
        );

        Preconditions.require(primary);
        // Every earlier stage meets here; the argument order matches the order the parts were
        // built in.
        return AdStreamFactory.create(clientInfo, providerInfo, requestSigner, requestInfo, wrappedSource,
                sessionHandle, serviceConfig, settingsValue, requestNode, payload, primary);
    }

    @Override
    public final Signer getConfig() {
        // Derives a Signer from clientConfig through SignerFactory.build on each call, rather than
        // reading clientConfig.signer as getSignals does.
        return SignerFactory.build(clientConfig);
    }

    @Override
    public final Clock getClock() {
        // Returns the clock held by the event sink passed to the constructor.
        return eventSink.clock;
    }

    @Override
    public final AppSession createSession(final MultiListener listener,
                                          final SessionConfig sessionConfig) {
        // Hands this component to the session with the listener and config, so the session can
        // reach every provider built in the constructor.
        return new AppSession(this, listener, sessionConfig);
    }

    @Override
    public final Session getLoader() {
        // Reads the same session provider that getSignals uses for its session handle.
        return sessionProvider.get();
    }

    public final Context getAppContext() {
        // Reads the bundle's context on every call, and the value passed to Preconditions.require
        // is the one returned; getSignals calls this repeatedly, each time doing a new get() on
        // the bundle provider.
        Context context = contextBundleProvider.get().context;
        Preconditions.require(context);
        return context;
    }

    public final SchedulerProvider getScheduler() {
        // Like getAppContext, reads the bundle afresh on each call and returns the scheduler field
        // after passing it through Preconditions.require.
        SchedulerProvider scheduler = contextBundleProvider.get().scheduler;
        Preconditions.require(scheduler);
        return scheduler;
    }


}
