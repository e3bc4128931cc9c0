/*
 * Assembles the dependency graph for one chat inside its constructor, drawing shared providers and
 * listener sets from the parent AdsComponent and this chat's ChatParams. Most nodes are factories
 * wrapped by CachedProvider.of and kept in public fields. Registries receive their listeners
 * through SetProvider, which takes a list of single providers and a list of providers of sets.
 * Each factory receives field values at the moment it is constructed, so a provider must be
 * assigned before any statement that passes it on, and the constructor's order has to be kept. The
 * getters then call get() on these providers to hand out the chat engine, repositories, registries
 * and a newly built ChatClient.
 */
package ads;

import android.content.Context;

import async.ChatParams;
import channel.ChannelModule;
import common.CommonDefaults;
import common.SyncStatusConverter;
import defaults.DispatchDefaults;
import events.Subscriber;
import hashing.Hashers;
import app.animation2.MultiListener;
import mapping.Mappers;
import sets.SetBuilders;
import status.StatusReporter;
import util.CoreModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/** Chat-scoped component that wires its providers from the parent {@link AdsComponent}. */
public final class ChatComponent2 extends BaseChatComponent {
  public ChatComponent2(
      AdsComponent ads,
      MultiListener adListener,
      ChatParams params) {
    // parent is kept because the getters later read its session state, scheduling, context and
    // metrics.
    parent = ads;
    // channelModule stays local and is shared by the channel state binding, the background binding
    // and the tracker binding.
    ChannelModule channelModule = new ChannelModule();
    // coreModule is used only by compositeFactory.
    CoreModule coreModule = new CoreModule();
    client = adListener;
    chatParams = params;
    // Used only when statusReporterProvider is built near the end.
    SyncStatusConverter syncStatusConverter_ = new SyncStatusConverter();
    // clientState wraps the listener and is passed to most of the state, dispatch, operation and
    // connection factories below.
    clientState = DependencyProvider.of(adListener);
    // channelStateProvider and backgroundBindingProvider both build on this state holder.
    stateHolderProvider = CachedProvider.of(StateFactories.stateHolder(ads.contextProvider, clientState, ads.appComponent.storageProvider));
    channelStateProvider = CachedProvider.of(ChannelStateBindingFactory.of(channelModule, stateHolderProvider));
    // ClientFactory is built again later with responseCollectionProvider and 3, so the trailing
    // integer tells the two uses of the class apart; SettingsFactory and CombinedFactory are used
    // the same way.
    requestProvider = CachedProvider.of(new ClientFactory(ads.appComponent.httpStackProvider, 0));
    settingsProvider = CachedProvider.of(new SettingsFactory(clientState, 0));
    // Needs settingsProvider, so settingsProvider must be assigned above.
    eventDispatchProvider = CachedProvider.of(EventDispatcherFactory.create(clientState, ads.appComponent.configProvider, settingsProvider,
        DispatchDefaults.standard));
    handlerProvider = CachedProvider.of(new CombinedFactory(ads.handlerSource, eventDispatchProvider, 0));
    hashedSessionProvider =
        CachedProvider.of(
            new SessionFactory(
                    eventDispatchProvider,
                    requestProvider,
                    Hashers.standard,
                    0));
    // Push state feeds four listener-set providers (listenersProvider, repoListenerSetProvider,
    // subscriberSetProvider, clientListenerSetProvider) and the chat engine, so it must exist
    // before all of them.
    pushStateProvider =
        CachedProvider.of(
            PushSourceFactory.create(
                requestProvider,
                handlerProvider,
                ads.appComponent.executorProvider,
                hashedSessionProvider,
                ads.appComponent.identityProvider));
    // One mapper instance is shared by listenersProvider and subscriberSetProvider.
    ListenerMapper mapper = Mappers.standard;
    listenersProvider =
        CachedProvider.of(new ListenerSetFactory(pushStateProvider, mapper, settingsProvider, 0));
    // paramsSource is reused by compositeFactory and by connectionStateProvider.
    paramsSource = new ChatParamsSource(4, params);
    compositeFactory = new CompositeFactory(coreModule, new UserStateFactory(paramsSource, 1), 2);
    int setMarker = SetProvider.emptyMarker;
    // The singles here are channelStateProvider and compositeFactory. The sets are the parent's
    // two channel listener sets plus listenersProvider. The adds are interleaved, but each list
    // keeps its own order.
    List channelListeners = new ArrayList<>(2);
    List channelListenerSets = new ArrayList<>(3);
    channelListenerSets.add(ads.baseChannelListeners);
    channelListenerSets.add(ads.extraChannelListeners);
    channelListeners.add(channelStateProvider);
    channelListenerSets.add(listenersProvider);
    channelListeners.add(compositeFactory);
    responseCollectionProvider =
        CachedProvider.of(ResponseCollectionFactory.create(new SetProvider<>(channelListeners, channelListenerSets)));
    // Reads from the same listener as clientState and feeds the operation registry and the
    // connection monitor.
    clientInfoProvider = ClientInfoProvider.of(adListener);
    operationRegistryProvider =
        CachedProvider.of(OperationRegistryFactory.create(ads.handlerSource, clientInfoProvider, clientState, ads.operationsConfig,
            new ChatParamsProvider(3, params), ads.appComponent.schedulerProvider));
    // Four bindings are made over this one operation registry: this one joins the upload
    // listeners, and the others join the repository, user and connection listeners.
    operationUploadBinding = OperationBindingFactory.of(operationRegistryProvider);
    // The connection monitor backs monitorBindingProvider for repositories,
    // monitorListenerProvider for the monitor registry and fetchBindingProvider for fetching.
    connectionMonitorProvider =
        CachedProvider.of(ConnectionMonitorFactory.create(
            ads.handlerSource, ads.appComponent.networkProvider, ads.appComponent.connectivityProvider, clientInfoProvider, clientState));
    monitorBindingProvider = CachedProvider.of(MonitorBindingFactory.of(connectionMonitorProvider));
    // History has no single listeners, only the parent's history set.
    List historyListeners = Collections.emptyList();
    List historyListenerSets = new ArrayList<>(1);
    historyListenerSets.add(ads.historyListeners);
    historyStoreProvider =
        CachedProvider.of(HistoryStoreFactory.create(new SetProvider<>(historyListeners, historyListenerSets), clientState));
    historyBinding = StoreBindingFactory.ofHistory(historyStoreProvider);
    operationRepoBinding = OperationBindingProvider.of(operationRegistryProvider);
    repoListenerSetProvider = CachedProvider.of(new RepoListenerSetFactory(pushStateProvider, settingsProvider));
    // Repository listeners are five singles: the parent's two, then the monitor, history and
    // operation bindings. They go with the parent's two repository sets, and SetBuilders.combine
    // merges them with repoListenerSetProvider.
    ArrayList repoListeners = new ArrayList<>(5);
    ArrayList repoListenerSets = new ArrayList<>(3);
    repoListeners.add(ads.firstRepoListener);
    repoListeners.add(ads.secondRepoListener);
    repoListenerSets.add(ads.baseRepoListeners);
    repoListenerSets.add(ads.extraRepoListeners);
    repoListeners.add(monitorBindingProvider);
    repoListeners.add(historyBinding);
    repoListeners.add(operationRepoBinding);
    channelRepoProvider =
        CachedProvider.of(RepositoryFactory.channelRepo(
            SetBuilders.combine(repoListenerSets, repoListenerSetProvider, repoListeners, repoListenerSets)));
    // channelSyncProvider is read only to build syncBinding, which joins the upload listener sets.
    channelSyncProvider =
        CachedProvider.of(new BindingFactories(channelRepoProvider, clientState, 3));
    syncBinding = new ParamsBindingFactory(params, channelSyncProvider, 2);
    // One time source is shared by the attachment uploader and the connection state.
    TimeSource timeSource = CommonDefaults.timeSource;
    attachmentUploaderProvider =
        CachedProvider.of(new AttachmentUploaderFactory(new ContextFactory(params, ads.handlerSource, ads.paramsFactory), ads.handlerSource,
            ads.appComponent.deviceInfoProvider, new IndexedFactory(4, params), timeSource));
    uploaderBinding = new UploaderBindingFactory(params, attachmentUploaderProvider);
    // The upload coordinator gets four singles (two parent listeners, operationUploadBinding,
    // uploaderBinding) and three sets (the parent's two upload sets and syncBinding).
    List uploadListeners = new ArrayList<>(4);
    List uploadListenerSets = new ArrayList<>(3);
    uploadListeners.add(ads.firstUploadListener);
    uploadListenerSets.add(ads.baseUploadListeners);
    uploadListenerSets.add(ads.extraUploadListeners);
    uploadListeners.add(ads.secondUploadListener);
    uploadListeners.add(operationUploadBinding);
    uploadListenerSets.add(syncBinding);
    uploadListeners.add(uploaderBinding);
    uploadCoordinatorProvider =
        CachedProvider.of(UploadCoordinatorFactory.create(new SetProvider<>(uploadListeners, uploadListenerSets)));
    operationUserBinding = OperationUserBindingFactory.of(operationRegistryProvider);
    // User state gets the parent's two user listeners plus operationUserBinding, alongside the
    // parent's two user sets.
    List userListeners = new ArrayList<>(3);
    List userListenerSets = new ArrayList<>(2);
    userListeners.add(ads.firstUserListener);
    userListeners.add(ads.secondUserListener);
    userListenerSets.add(ads.baseUserListeners);
    userListenerSets.add(ads.extraUserListeners);
    userListeners.add(operationUserBinding);
    userStateProvider =
        CachedProvider.of(UserStateFactory.create(new SetProvider<>(userListeners, userListenerSets)));

    // pushTokenBinding is the only single listener of the push state repository, next to the
    // parent's push listener set.
    pushTokenStoreProvider = CachedProvider.of(OperationBindingProvider.createPushTokenStore(clientState, ads.operationsConfig));
    pushTokenBinding = PushTokenBindingFactory.of(pushTokenStoreProvider);
    List pushListeners = new ArrayList<>(1);
    List pushListenerSets = new ArrayList<>(1);
    pushListenerSets.add(ads.pushListeners);
    pushListeners.add(pushTokenBinding);
    pushStateRegistry = CachedProvider.of(RepositoryFactory.pushState(new SetProvider<>(pushListeners, pushListenerSets)));
    // Uses the same channelModule and stateHolderProvider as the channel state binding.
    backgroundBindingProvider = CachedProvider.of(ParamsBindingFactory.ofChannelModule(channelModule, stateHolderProvider));
    operationConnectionBinding = StoreBindingFactory.ofOperations(operationRegistryProvider);
    connectionStateProvider =
        CachedProvider.of(new ConnectionStateFactory(ads.handlerSource, paramsSource, clientState, ads.appComponent.configProvider, timeSource));
    connectionStateBinding = new ConnectionStateBindingFactory(params, connectionStateProvider);
    contextBinding = new ContextBindingFactory(params, ads.contextProvider, ads.appComponent.configProvider, clientState, ads.paramsFactory);
    // The connection registry gets eight singles, first the parent's four and then the background,
    // operation, connection state and context bindings, plus the parent's three connection sets.
    List connectionListeners = new ArrayList<>(8);
    List connectionListenerSets = new ArrayList<>(3);
    connectionListeners.add(ads.firstConnectionListener);
    connectionListeners.add(ads.secondConnectionListener);
    connectionListeners.add(ads.thirdConnectionListener);
    connectionListenerSets.add(ads.baseConnectionListeners);
    connectionListenerSets.add(ads.extraConnectionListeners);
    connectionListenerSets.add(ads.moreConnectionListeners);
    connectionListeners.add(ads.fourthConnectionListener);
    connectionListeners.add(backgroundBindingProvider);
    connectionListeners.add(operationConnectionBinding);
    connectionListeners.add(connectionStateBinding);
    connectionListeners.add(contextBinding);
    connectionRegistryProvider =
        CachedProvider.of(ConnectionRegistryFactory.create(new SetProvider<>(connectionListeners, connectionListenerSets)));
    // The upload tracker depends on the upload coordinator, and trackerBinding then joins the
    // event listeners.
    uploadTrackerProvider =
        CachedProvider.of(UploadFactories.tracker(uploadCoordinatorProvider));
    trackerBinding =
        TrackerBindingFactory.of(channelModule, uploadTrackerProvider);
    subscriberSetProvider =
        CachedProvider.of(new PushSubscriberSetFactory(pushStateProvider, mapper, settingsProvider, 0));

    connectionEventBinding = new ConnectionEventBindingFactory(params, connectionStateProvider, 0);
    // Events get trackerBinding and connectionEventBinding as singles, and the parent's event set
    // and subscriberSetProvider as sets.
    List eventListeners = new ArrayList<>(2);
    List eventListenerSets = new ArrayList<>(2);
    eventListenerSets.add(ads.eventListeners);
    eventListeners.add(trackerBinding);
    eventListenerSets.add(subscriberSetProvider);
    eventListeners.add(connectionEventBinding);
    eventRegistryProvider =
        CachedProvider.of(EventRegistryFactory.create(new SetProvider<>(eventListeners, eventListenerSets)));

    // Lifecycle uses only the parent's lifecycle set, while the monitor registry below uses only
    // monitorListenerProvider and no sets.
    List lifecycleListeners = Collections.emptyList();
    List lifecycleListenerSets = new ArrayList<>(1);
    lifecycleListenerSets.add(ads.lifecycleListeners);
    lifecycleRegistryProvider = CachedProvider.of(new LifecycleRegistryFactory(new SetProvider<>(lifecycleListeners, lifecycleListenerSets)));
    monitorListenerProvider = CachedProvider.of(BindingFactories.ofMonitor(connectionMonitorProvider));
    List monitorListeners = new ArrayList<>(1);
    List monitorListenerSets = Collections.emptyList();
    monitorListeners.add(monitorListenerProvider);
    monitorRegistryProvider = CachedProvider.of(MonitorRegistryFactory.create(new SetProvider<>(monitorListeners, monitorListenerSets)));

    List fetchListeners = Collections.emptyList();
    List fetchListenerSets = new ArrayList<>(1);
    fetchListenerSets.add(ads.fetchListeners);
    // fetchSetFactory wraps the parent's fetch listeners, and the fetch coordinator pairs it with
    // a SetProvider whose one entry is fetchBindingProvider.
    fetchSetFactory = FetchSetFactory.of(new SetProvider<>(fetchListeners, fetchListenerSets));
    fetchBindingProvider = CachedProvider.of(FetchBindingFactory.of(connectionMonitorProvider));
    List fetchBindings = new ArrayList<>(1);
    List fetchBindingSets = Collections.emptyList();
    fetchBindings.add(fetchBindingProvider);
    fetchCoordinatorProvider =
        CachedProvider.of(StateFactories.fetchCoordinator(
            fetchSetFactory, new SetProvider<>(fetchBindings, fetchBindingSets)));
    // Attachment state is a chain: the response collection feeds the response summary, which feeds
    // summarySettingsFactory as the watcher's only set, and the watcher is combined with the event
    // registry.
    responseSummaryProvider =
        CachedProvider.of(new ClientFactory(responseCollectionProvider, 3));
    summarySettingsFactory = new SettingsFactory(responseSummaryProvider, 1);
    List watcherListeners = Collections.emptyList();
    List watcherListenerSets = new ArrayList<>(1);
    watcherListenerSets.add(summarySettingsFactory);
    responseWatcherProvider =
        CachedProvider.of(new ResponseWatcherFactory(new SetProvider<>(watcherListeners, watcherListenerSets), 0));
    attachmentStateProvider = CachedProvider.of(new CombinedFactory(eventRegistryProvider, responseWatcherProvider, 1));
    clientListenerSetProvider =
        CachedProvider.of(new EventListenerSetFactory(pushStateProvider, settingsProvider, 0));

    List clientListeners = Collections.emptyList();
    List clientListenerSets = new ArrayList<>(2);
    clientListenerSets.add(ads.clientEventListeners);
    clientListenerSets.add(clientListenerSetProvider);
    // The client tracker receives the parent's client event set and clientListenerSetProvider,
    // with no single listeners.
    clientTrackerProvider =
        CachedProvider.of(new ContextFactory(
            ads.contextProvider,
            new SetProvider<>(clientListeners, clientListenerSets),
            clientState,
            0));
    syncDispatcherProvider =
        CachedProvider.of(new SyncDispatcherFactory(ads.contextProvider, ads.appComponent.configProvider, clientState, ads.appComponent.syncStore));
    statusReporterProvider =
        CachedProvider.of(new StatusReporterFactory(syncStatusConverter_, ads.contextProvider, syncDispatcherProvider, 0));
    // With kind 1, DependencyProvider2 casts params to ChatParams, takes an Executor from the
    // executor provider and binds a CallbackAdapter around params.callback to it; it is the
    // notification registry's only single listener.
    dependencyProvider2 = new DependencyProvider2(params, ads.appComponent.executorProvider, 1);
    List notificationListeners = new ArrayList<>(1);
    List notificationListenerSets = new ArrayList<>(1);
    notificationListenerSets.add(ads.notificationListeners);
    notificationListeners.add(dependencyProvider2);
    notificationRegistryProvider =
        CachedProvider.of(new UploadFactories(
            new SetProvider<>(notificationListeners, notificationListenerSets), 2));
    // Built last because it takes thirteen providers, from above and from the parent.
    chatEngineProvider =
        CachedProvider.of(
        ChatEngineFactory.create(userStateProvider, uploadCoordinatorProvider, ads.analyticsSinkProvider, eventRegistryProvider, ads.sessionStateProvider, ads.appComponent.executorProvider, clientTrackerProvider, pushStateProvider, statusReporterProvider, responseCollectionProvider, syncDispatcherProvider, ads.appComponent.schedulerProvider, notificationRegistryProvider));
  }

  public final AdsComponent parent;

  public final MultiListener client;

  public final ChatParams chatParams;

  public DependencyProvider clientState;

  public ValueProvider stateHolderProvider;

  public ValueProvider<ExecutorBinding<ChannelStateListener>> channelStateProvider;

  public ValueProvider<RequestSender> requestProvider;

  public ValueProvider<JSONObject> settingsProvider;

  public ValueProvider<EventDispatcher> eventDispatchProvider;

  public ValueProvider<EventJsonConverter> handlerProvider;

  public ValueProvider<HashKeyedSession> hashedSessionProvider;

  public ValueProvider<PushSource> pushStateProvider;

  public ValueProvider<Set<ExecutorBinding<ChannelStateListener>>> listenersProvider;

  public ChatParamsSource paramsSource;

  public CompositeFactory compositeFactory;

  public ValueProvider<ResponseCollection> responseCollectionProvider;

  public ClientInfoProvider clientInfoProvider;

  public ValueProvider<OperationRegistry> operationRegistryProvider;

  public OperationBindingFactory operationUploadBinding;

  public ValueProvider<ConnectionMonitor> connectionMonitorProvider;

  public ValueProvider<ExecutorBinding<ChannelRepoListener>> monitorBindingProvider;

  public ValueProvider<HistoryStore> historyStoreProvider;

  public StoreBindingFactory historyBinding;

  public OperationBindingProvider operationRepoBinding;

  public ValueProvider<Set<ExecutorBinding<ChannelRepoListener>>> repoListenerSetProvider;

  public ValueProvider<ChannelRepo> channelRepoProvider;

  public ValueProvider<ChannelSync> channelSyncProvider;

  public ParamsBindingFactory syncBinding;

  public ValueProvider<AttachmentUploader> attachmentUploaderProvider;

  public UploaderBindingFactory uploaderBinding;

  public ValueProvider<UploadCoordinator> uploadCoordinatorProvider;

  public OperationUserBindingFactory operationUserBinding;

  public ValueProvider<UserState> userStateProvider;

  public ValueProvider<PushTokenStore> pushTokenStoreProvider;

  public PushTokenBindingFactory pushTokenBinding;

  public ValueProvider<PushState> pushStateRegistry;

  public ValueProvider<ExecutorBinding<BackgroundListener>> backgroundBindingProvider;

  public StoreBindingFactory operationConnectionBinding;

  public ValueProvider<ConnectionState> connectionStateProvider;

  public ConnectionStateBindingFactory connectionStateBinding;

  public ContextBindingFactory contextBinding;

  public ValueProvider<ConnectionRegistry> connectionRegistryProvider;

  public ValueProvider<UploadTracker> uploadTrackerProvider;

  public TrackerBindingFactory trackerBinding;

  public ValueProvider<Set<ExecutorBinding<Subscriber>>> subscriberSetProvider;

  public ConnectionEventBindingFactory connectionEventBinding;

  public ValueProvider<EventRegistry> eventRegistryProvider;

  public ValueProvider<LifecycleRegistry> lifecycleRegistryProvider;

  public ValueProvider<ExecutorBinding<MonitorListener>> monitorListenerProvider;

  public ValueProvider<MonitorRegistry> monitorRegistryProvider;

  public FetchSetFactory fetchSetFactory;

  public ValueProvider<ExecutorBinding<FetchListener>> fetchBindingProvider;

  public ValueProvider<FetchCoordinator> fetchCoordinatorProvider;

  public ValueProvider<ResponseSummary> responseSummaryProvider;

  public SettingsFactory summarySettingsFactory;

  public ValueProvider<ResponseWatcher> responseWatcherProvider;

  public ValueProvider<AttachmentState> attachmentStateProvider;

  public ValueProvider<Set<ExecutorBinding<ClientEventListener>>> clientListenerSetProvider;

  public ValueProvider<ClientTracker> clientTrackerProvider;

  public ValueProvider<SyncDispatcher> syncDispatcherProvider;

  public ValueProvider<StatusReporter> statusReporterProvider;

  public DependencyProvider2 dependencyProvider2;

  public ValueProvider<NotificationRegistry> notificationRegistryProvider;

  public ValueProvider<ChatEngine> chatEngineProvider;

  public final ResponseCollection responseCollection() {
    return responseCollectionProvider.get();
  }

  /**
   * newStateHolder and getServerState pass the same nine values in the same order and differ only
   * in the class they create; each call builds a new object.
   */
  public final AdRequestCallbacks newStateHolder() {
    return new AdRequestCallbacks(
        userStateProvider.get(),
        channelRepoProvider.get(),
        uploadCoordinatorProvider.get(),
        connectionRegistryProvider.get(),
        parent.sessionStateProvider.get(),
        eventRegistryProvider.get(),
        lifecycleRegistryProvider.get(),
        monitorRegistryProvider.get(),
        fetchCoordinatorProvider.get());
  }

  public final ServerState getServerState() {
    return new ServerState(
        userStateProvider.get(),
        channelRepoProvider.get(),
        uploadCoordinatorProvider.get(),
        connectionRegistryProvider.get(),
        parent.sessionStateProvider.get(),
        eventRegistryProvider.get(),
        lifecycleRegistryProvider.get(),
        monitorRegistryProvider.get(),
        fetchCoordinatorProvider.get());
  }

  public final ChatEngine chatEngine() {
    return chatEngineProvider.get();
  }

  public final EventRegistry eventRegistry() {
    return eventRegistryProvider.get();
  }

  @Override
  public final UserState getUserState() {
    return userStateProvider.get();
  }

  @Override
  public final ChannelRepo getChannelRepo() {
    return channelRepoProvider.get();
  }

  @Override
  public final PushState getPushState() {
    return pushStateRegistry.get();
  }

  @Override
  public final ChatClient createChatClient() {
    // Client info and config come from the listener, and ClientCore joins them with the response
    // collection, connection registry, the parent's scheduler and a UserConfig.
    ClientInfo clientInfo = ClientInfoProvider.getInfo(client);
    ClientConfig config = DependencyProvider.getConfig(client);
    ResponseCollection responses = responseCollectionProvider.get();
    ConnectionRegistry connections = connectionRegistryProvider.get();
    Scheduler scheduler = parent.scheduling.scheduler;
    ClientConfig userConfigBase = DependencyProvider.getConfig(client);
    // client.listener must be a String, or the cast throws ClassCastException, and it is checked
    // with CoreModule.requireNonNull before UserConfig receives it.
    String listener = (String) client.listener;
    CoreModule.requireNonNull(listener);
    UserConfig userConfig = new UserConfig(userConfigBase, listener);
    ClientCore core = new ClientCore(clientInfo, config, responses, connections, scheduler, userConfig);
    Context context = parent.contextProvider.get();
    ClientCallback callback = (ClientCallback) chatParams.callback;
    AttachmentUploader uploader = attachmentUploaderProvider.get();
    SerialExecutor mainExecutor = ExecutorPool.main;
    // The uploader is bound to the main executor and placed in a one-element list, so the
    // ChatClient receives exactly one uploader.
    ExecutorBinding uploaderEntry = new ExecutorBinding<>(uploader, mainExecutor);
    int sizeHint = ListBase.sizeHint;
    SingletonList uploaders = new SingletonList<>(uploaderEntry);
    UploaderSet uploaderSet = new UploaderSet(uploaders);
    // uploadConfig from the chat params is cast and checked the same way as the listener.
    UploadConfig uploadConfig = (UploadConfig) chatParams.uploadConfig;
    CoreModule.requireNonNull(uploadConfig);
    return new ChatClient(
        core,
        context,
        callback,
        uploaderSet,
        uploadConfig,
        uploadTrackerProvider.get(),
        parent.appComponent.metricsProvider.get(),
        fetchCoordinatorProvider.get());
  }

  @Override
  public final AttachmentState getAttachmentState() {
    return attachmentStateProvider.get();
  }

}
