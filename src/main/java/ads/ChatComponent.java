/*
 * Wires a chat feature's object graph from a parent AdComponent3, a MultiListener config source
 * and an HttpRequestWriter. The constructor assigns each public field in turn. It wraps most
 * providers with CachedProviders.cached and groups listeners into SetFactory pairs, with single
 * providers in one list and set providers in another. Apart from the delegate holder, every field
 * handed to a factory has already been assigned above it. The other methods read those fields:
 * createModules collects executor-bound listener entries into a ModuleSet through the host.
 * createWorker, createSyncState, createSyncStateAlt and createSessionState combine that set or the
 * stored providers with config, state, stores and the host's request parts.
 */
package ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

import app.animation2.MultiListener;
import collections.SetFactories;
import format.FormatFactories;
import iteration.IteratorBuilder;
import listeners.ListenerSets;
import modules.ListenerModule;
import org.json.JSONObject;
import services.PushConfig;
import sync.SyncStatusConverter;
import time.TimeSources;
import util.Checks;

/**
 * Each collaborator lives in a public field that stays null until the constructor reaches its
 * assignment, so the methods below rely on construction having finished.
 */
public final class ChatComponent extends ChatComponentBase {

    public final AdComponent3 parent;
    /**
     * Request writer passed in as client; createWorker reads its headers, verb, body and uri,
     * createModules hands it the listener set through toModules, and many handlers below take it
     * as their first argument.
     */
    public final HttpRequestWriter host;
    /**
     * Config source: DependencyProvider.getConfig reads the ClientConfig from its owner, and
     * createWorker also reads its identifier as a String.
     */
    public final MultiListener hostConfig;

    /**
     * Kind-2 DependencyProvider over hostConfig, so get() returns the ClientConfig held in
     * hostConfig.owner; it is the config provider handed to most factories.
     */
    public DependencyProvider contextProvider;
    public Provider userProvider;
    public Provider<ListenerEntry<ChannelEventListener>> channelsProvider;
    public Provider<Settings> settingsProvider;
    public Provider<JSONObject> jsonProvider;
    public Provider<ChatRequest> requestProvider;
    public Provider<ApiClient> apiProvider;
    public Provider<HashKeyedSession> interceptorProvider;
    public Provider<SocketPool> socketProvider;
    public Provider<Set<ListenerEntry<ChannelEventListener>>> listenersProvider;
    public EventBus eventBus;
    public NotifierFactory notifier;
    public Provider<ChatState> stateProvider;
    public HostInfoFactory clientInfo;
    public TokenManager tokenManager;
    public Provider<ClientCore> clientProvider;
    public ClientRepository repository;
    public Provider<MessageSource> messageProvider;
    public ReactionHandler reactionHandler;
    public Provider<EventDispatcher> dispatcherProvider;
    public Provider<Connection> connectionProvider;
    public MessageUpdater messageUpdater;
    public Provider<RepositoryFactory> repositoryFactory;
    public Provider<ListenerEntry<AdEventListener>> eventsProvider;
    public Provider<UserObserver> userObserver;
    public ChannelStore channelStore;
    public PushHandler pushHandler;
    public Provider<Set<ListenerEntry<AdEventListener>>> listenerSetProvider;
    public Provider<StateStore> stateStore;
    public Provider<ChatData> dataProvider;
    public UserRepository userRepository;
    public Provider<OfflineStore> offlineStore;
    public UserSource userSource;
    public Provider<ChannelCache> channelCache;
    public Provider<ConnectionState> connectionStateProvider;
    public Provider<ListenerEntry<TrackingListener>> tracker;
    public Provider<CacheStore> cacheProvider;
    public SessionManager sessionManager;
    public Provider<MessageList> messagesProvider;
    public Provider<SendQueue> sendQueueProvider;
    public Provider<ListenerEntry<DraftListener>> draftProvider;
    public Provider<MessageFilter> filterProvider;
    public PollEngine pollEngine;
    public Provider<ListenerEntry<ThreadListener>> threadProvider;
    public Provider<MuteList> mutedProvider;
    public EventHandler eventHandler;
    public PollHandler pollHandler;
    public TypingHandler typingHandler;
    /**
     * Built from clientProvider with ChannelStore.forClient, unlike channelStore, which is built
     * for the user observer.
     */
    public ChannelStore channelSyncer;
    public ChatClient chatClient;
    public HostInfoFactory networkInfo;
    public DependencyProvider uriProvider;
    /**
     * Holder whose delegate is set at the end of the worker block in the constructor; createWorker
     * wraps it with CachedProviders.lazy.
     */
    public DelegateProvider lazyHolder;
    public NotificationHandler notificationHandler;
    public Provider<Uploader> uploadProvider;
    public UploadHandler uploadHandler;
    public Provider<Set<ListenerEntry<AttachmentListener>>> attachmentsProvider;
    public Provider<ChannelRepository> channelProvider;
    public Provider<DeviceInfo> deviceProvider;
    public Provider<PushConfig> pushProvider;
    public Moderation moderation;
    public Provider<Reminder> reminderProvider;
    public Provider<Chat> chatProvider;

    /**
     * Order matters throughout: each factory captures the field values it is given, so a field
     * must be assigned before the line that passes it, or that line captures null.
     */
    public ChatComponent(AdComponent3 adComponent, MultiListener builder, HttpRequestWriter client) {
        super();
        parent = adComponent;
        // One ListenerModule serves the channel listener, tracker and session manager factories.
        ListenerModule listenerModule = new ListenerModule();
        Checks checks = new Checks();
        host = client;
        hostConfig = builder;
        // Used only by the push config factory near the end.
        SyncStatusConverter converter = new SyncStatusConverter();

        DependencyProvider providerOf = contextProvider = DependencyProvider.of(builder);
        // userProvider is assigned inside this argument list so the channel listener factory
        // receives it; the tracker factory reuses the same field later.
        channelsProvider = CachedProviders.cached(ChannelListenerFactory.create(listenerModule,
                userProvider = CachedProviders.cached(ChatFactories.createUserProvider(adComponent.contextProvider, providerOf, adComponent.parentComponent.loaderProvider))));
        settingsProvider = CachedProviders.cached(new SettingsFactory(adComponent.parentComponent.requestFactoryProvider, 0));
        Provider json = jsonProvider = CachedProviders.cached(new JsonFactory(contextProvider, 0));
        // ModuleProvider.create yields kind 0, whose get() builds a ChatRequest from this config,
        // version info, the JSON provider and the ad format; the API client and the hash-keyed
        // session both take this request provider.
        Provider request = requestProvider = CachedProviders.cached(ModuleProvider.create(contextProvider, adComponent.parentComponent.versionInfoProvider, json, FormatFactories.adFormat));
        apiProvider = CachedProviders.cached(new ApiClientFactory(adComponent.sessionFactory, request, 0));
        Provider session = interceptorProvider = CachedProviders.cached(new HashKeyedSessionFactory(requestProvider, settingsProvider, TimeSources.system, 0));
        // The socket pool depends on settings, the API client, the session and the parent's
        // executor and scheduler; the two listener set providers, the attachment listeners and the
        // chat provider built later all take it.
        Provider socket = socketProvider = CachedProviders.cached(SocketPoolFactory.create(settingsProvider, apiProvider,
                adComponent.parentComponent.executorProvider, session, adComponent.parentComponent.schedulerProvider));
        listenersProvider = CachedProviders.cached(new ListenerSetFactory(socket, IteratorBuilder.factory, jsonProvider, 0));

        // This one event bus is shared by the notification factory, the connection factory and the
        // worker factory.
        EventBus bus = eventBus = new EventBus(1, client);
        NotificationFactory notificationFactory = new NotificationFactory(bus, 1);
        notifier = new NotifierFactory(checks, notificationFactory, 2);
        int capacity = SetFactory.defaultCapacity;
        // Each group below collects single providers in one list and set providers in another
        // before pairing them in a SetFactory; here the capacities, two and three, match the
        // entries added.
        List stateListeners = new ArrayList<>(2);
        List stateListenerSets = new ArrayList<>(3);
        stateListenerSets.add(adComponent.networkChecker);
        stateListenerSets.add(adComponent.showHelper);
        stateListeners.add(channelsProvider);
        stateListenerSets.add(listenersProvider);
        stateListeners.add(notifier);
        // The lists hold the field values read above, so channelsProvider, listenersProvider and
        // notifier must be assigned before this point.
        stateProvider = CachedProviders.cached(StateFactory.create(new SetFactory<>(stateListeners, stateListenerSets)));

        HostInfoFactory hostInfo = clientInfo = HostInfoFactory.of(builder);
        TokenManager tokens = tokenManager = new TokenManager(1, client);
        // clientProvider is assigned inside this call; the same ClientCore provider later backs
        // reactionHandler, pushHandler, channelSyncer and the last entry of createModules.
        repository = ClientRepository.of(clientProvider = CachedProviders.cached(ClientCoreFactory.create(adComponent.sessionFactory, hostInfo,
                contextProvider, adComponent.bannerLoaderProvider, tokens, adComponent.parentComponent.clockProvider)));
        List messageListeners = new ArrayList<>(2);
        List messageListenerSets = new ArrayList<>(2);
        messageListeners.add(adComponent.impressionHelper);
        messageListenerSets.add(adComponent.viewHelper);
        messageListenerSets.add(adComponent.markHelper);
        messageListeners.add(repository);
        messageProvider = CachedProviders.cached(MessageSourceFactory.create(new SetFactory<>(messageListeners, messageListenerSets)));

        reactionHandler = ReactionHandler.of(clientProvider);
        List dispatcherListeners = new ArrayList<>(3);
        List dispatcherListenerSets = new ArrayList<>(2);
        dispatcherListeners.add(adComponent.stateHelper);
        dispatcherListeners.add(adComponent.fetchListProvider);
        dispatcherListenerSets.add(adComponent.errorHelper);
        dispatcherListenerSets.add(adComponent.retryHelper);
        dispatcherListeners.add(reactionHandler);
        dispatcherProvider = CachedProviders.cached(NotificationFactory.create(new SetFactory<>(dispatcherListeners, dispatcherListenerSets)));

        Provider connection = connectionProvider = CachedProviders.cached(new ConnectionFactory(adComponent.sessionFactory, eventBus,
                contextProvider, adComponent.parentComponent.versionInfoProvider, 0));
        // messageUpdater wraps the connection provider and later becomes one of the state store's
        // single providers.
        messageUpdater = new MessageUpdater(client, connection, 0);
        ParentComponent storeComponent = adComponent.parentComponent;
        // repositoryFactory is assigned inside this call; the draft and thread listener factories
        // reuse it.
        eventsProvider = CachedProviders.cached(EventsListenerFactory.create(repositoryFactory = CachedProviders.cached(RepositoryFactoryProvider.create(
                adComponent.sessionFactory, storeComponent.primaryStoreProvider, storeComponent.secondaryStoreProvider, clientInfo, contextProvider))));

        // Collections.emptyList() marks a group with no single providers; that list is immutable,
        // so giving such a group an entry means switching it to an ArrayList.
        List observerListeners = Collections.emptyList();
        List observerListenerSets = new ArrayList<>(1);
        observerListenerSets.add(adComponent.expireHelper);
        // userObserver is assigned inline and shared with userSource, while channelStore becomes a
        // single provider of the state store.
        channelStore = ChannelStore.forUsers(userObserver = CachedProviders.cached(UserObserverFactory.create(new SetFactory<>(observerListeners, observerListenerSets), contextProvider)));
        pushHandler = PushHandler.of(clientProvider);
        listenerSetProvider = CachedProviders.cached(new ListenerSetCollector(socketProvider, jsonProvider));

        ArrayList storeListeners = new ArrayList<>(6);
        ArrayList storeListenerSets = new ArrayList<>(3);
        storeListeners.add(adComponent.resultHelper);
        storeListeners.add(adComponent.adViewProvider);
        storeListenerSets.add(adComponent.reloadHelper);
        storeListenerSets.add(adComponent.refreshHelper);
        storeListeners.add(messageUpdater);
        storeListeners.add(eventsProvider);
        storeListeners.add(channelStore);
        storeListeners.add(pushHandler);
        // The state store merges its lists with listenerSetProvider through SetFactories.combine,
        // so messageUpdater, eventsProvider, channelStore, pushHandler and listenerSetProvider
        // must be assigned first.
        stateStore = CachedProviders.cached(StoreFactories.stateStore(SetFactories.combine(storeListenerSets, listenerSetProvider, storeListeners, storeListenerSets)));

        // dataProvider is assigned inline; userRepository built on it is the offline store's only
        // single provider.
        userRepository = UserRepository.of(dataProvider = CachedProviders.cached(PushHandler.dataFactory(contextProvider, adComponent.bannerLoaderProvider)));
        List offlineListeners = new ArrayList<>(1);
        List offlineListenerSets = new ArrayList<>(1);
        offlineListenerSets.add(adComponent.pauseHelper);
        offlineListeners.add(userRepository);
        offlineStore = CachedProviders.cached(StoreFactories.offlineStore(new SetFactory<>(offlineListeners, offlineListenerSets)));

        userSource = new UserSource(userObserver, 0);
        List cacheListeners = new ArrayList<>(1);
        List cacheListenerSets = new ArrayList<>(1);
        cacheListenerSets.add(adComponent.openHelper);
        cacheListeners.add(userSource);
        SetFactory cacheSet = new SetFactory<>(cacheListeners, cacheListenerSets);
        // SettingsFactory is used here with kind 1 over the cache set, unlike the kind-0 settings
        // factory built from the request factory provider.
        Provider cache = channelCache = CachedProviders.cached(new SettingsFactory(cacheSet, 1));
        // Connection state reads the state store and channel cache; eventHandler,
        // notificationHandler and createModules take this provider.
        connectionStateProvider = CachedProviders.cached(new ConnectionStateFactory(contextProvider, stateStore, cache, 0));
        tracker = CachedProviders.cached(TrackerFactory.create(listenerModule, userProvider));
        // cacheProvider, assigned inline from messageProvider, feeds the session manager, which
        // then becomes the message list's only single provider.
        sessionManager = SessionManager.create(listenerModule, cacheProvider = CachedProviders.cached(CacheFactory.fromMessages(messageProvider)));

        List listListeners = new ArrayList<>(1);
        List listListenerSets = new ArrayList<>(1);
        listListenerSets.add(adComponent.playHelper);
        listListeners.add(sessionManager);
        messagesProvider = CachedProviders.cached(MessageListFactory.create(new SetFactory<>(listListeners, listListenerSets)));

        List queueListeners = Collections.emptyList();
        List queueListenerSets = new ArrayList<>(1);
        queueListenerSets.add(adComponent.sendQueueHelper);
        SetFactory queueSet = new SetFactory<>(queueListeners, queueListenerSets);
        sendQueueProvider = CachedProviders.cached(new SendQueueFactory(queueSet));

        // draftProvider is the filter group's only single provider, and that group has no set
        // providers.
        draftProvider = CachedProviders.cached(Moderation.draftListener(repositoryFactory));
        List filterListeners = new ArrayList<>(1);
        List filterListenerSets = Collections.emptyList();
        filterListeners.add(draftProvider);
        filterProvider = CachedProviders.cached(MessageFilterFactory.create(new SetFactory<>(filterListeners, filterListenerSets)));

        List pollListeners = Collections.emptyList();
        List pollListenerSets = new ArrayList<>(1);
        pollListenerSets.add(adComponent.pollHelper);
        // pollEngine takes a group holding only the parent's poll helper and is then passed to the
        // mute list factory together with the thread listener group.
        pollEngine = PollEngine.create(new SetFactory<>(pollListeners, pollListenerSets));
        threadProvider = CachedProviders.cached(ThreadListenerFactory.create(repositoryFactory));
        List muteListeners = new ArrayList<>(1);
        List muteListenerSets = Collections.emptyList();
        muteListeners.add(threadProvider);
        SetFactory muteSet = new SetFactory<>(muteListeners, muteListenerSets);
        mutedProvider = CachedProviders.cached(ChatFactories.createMuteListProvider(pollEngine, muteSet));

        eventHandler = new EventHandler(client, connectionStateProvider, 1);
        pollHandler = new PollHandler(client, connectionProvider, 1);
        typingHandler = new TypingHandler(client, adComponent.contextProvider, adComponent.parentComponent.versionInfoProvider, contextProvider, adComponent.resourceHelper);
        channelSyncer = ChannelStore.forClient(clientProvider);

        // The arguments 8 and 4 equal the eight addProvider and four addCollectionProvider calls
        // below.
        SetFactoryBuilder listenerBuilder = new SetFactoryBuilder(8, 4);
        listenerBuilder.addProvider(adComponent.showListProvider);
        listenerBuilder.addProvider(adComponent.hideProvider);
        listenerBuilder.addProvider(adComponent.dismissProvider);
        listenerBuilder.addCollectionProvider(adComponent.extraListenersProvider);
        listenerBuilder.addCollectionProvider(adComponent.sharedListenersProvider);
        listenerBuilder.addCollectionProvider(adComponent.appListenersProvider);
        listenerBuilder.addProvider(adComponent.closeProvider);
        listenerBuilder.addCollectionProvider(eventHandler);
        listenerBuilder.addProvider(pollHandler);
        listenerBuilder.addProvider(typingHandler);
        listenerBuilder.addProvider(tracker);
        listenerBuilder.addProvider(channelSyncer);
        SetFactory listenerSet = listenerBuilder.build();
        // The registry pairs client with the set built from those twelve providers and is handed
        // to chatClient.
        ListenerRegistry registry = new ListenerRegistry(client, listenerSet);
        ConfigFactory configFactory = new ConfigFactory(0, builder);
        // Only a local alias of contextProvider, passed to both the moderation object and
        // chatClient.
        DependencyProvider configProvider = contextProvider;
        Moderation clientModeration = new Moderation(configProvider, configFactory, 2);
        // chatClient must exist before the worker block, whose factory takes it first.
        chatClient = ChatClient.create(clientInfo, configProvider, stateProvider, registry, adComponent.linkHelper, clientModeration);
        networkInfo = new HostInfoFactory(0, client);
        // Kind-0 DependencyProvider over client, so get() returns client.uri.
        uriProvider = new DependencyProvider(0, client);

        // The worker factory needs the lazy holder before its delegate is known.
        DelegateProvider delegate = new DelegateProvider<>();
        lazyHolder = delegate;
        WorkerFactory workerFactory = new WorkerFactory(chatClient, adComponent.contextProvider, networkInfo, tokenManager, eventBus,
                uriProvider, adComponent.workerConfig, offlineStore, delegate, adComponent.parentComponent.executorProvider);
        WorkerProvider workerProvider = new WorkerProvider(client, workerFactory, 1);
        // The delegate is set only now because LazyWorkerFactory needs workerProvider, which wraps
        // workerFactory, which already holds this same holder; this closes the cycle.
        DelegateProvider.setDelegate(delegate, new LazyWorkerFactory(adComponent.contextProvider, adComponent.progressHelper, adComponent.resourceHelper, workerProvider, 0));

        notificationHandler = new NotificationHandler(client, connectionStateProvider, 1);
        AdResponse response = new AdResponse(client, adComponent.sessionFactory, adComponent.resourceHelper);
        // StateFactory with kind 0 over the AdResponse backs the uploader provider consumed by
        // uploadHandler.
        Provider upload = uploadProvider = CachedProviders.cached(new StateFactory(0, response));
        uploadHandler = new UploadHandler(client, upload, 0);
        attachmentsProvider = CachedProviders.cached(new AttachmentListenerFactory(socketProvider, jsonProvider, 0));
        ArrayList repositoryListeners = new ArrayList<>(1);
        ArrayList repositoryListenerSets = new ArrayList<>(3);
        repositoryListenerSets.add(adComponent.privacyHelper);
        repositoryListenerSets.add(notificationHandler);
        repositoryListeners.add(uploadHandler);
        // The channel repository group is merged with attachmentsProvider through
        // SetFactories.combine, like the state store.
        SetFactory repositorySet = SetFactories.combine(repositoryListenerSets, attachmentsProvider, repositoryListeners, repositoryListenerSets);
        channelProvider = CachedProviders.cached(new ChannelRepositoryFactory(adComponent.contextProvider, repositorySet, contextProvider, 0));

        ParentComponent deviceComponent = adComponent.parentComponent;
        Provider device = deviceProvider = CachedProviders.cached(new RequestsTask(adComponent.contextProvider, deviceComponent.versionInfoProvider,
                contextProvider, deviceComponent.deviceSource));
        // The converter created at the start is used here, with the device provider built just
        // above.
        pushProvider = CachedProviders.cached(new PushConfigFactory(converter, adComponent.contextProvider, device, 0));
        // A second Moderation object, built from client and the auction config rather than from
        // config providers; it is the reminder group's only single provider.
        moderation = new Moderation(client, adComponent.auctionConfig);
        List reminderListeners = new ArrayList<>(1);
        List reminderListenerSets = new ArrayList<>(1);
        reminderListenerSets.add(adComponent.gdprHelper);
        reminderListeners.add(moderation);
        SetFactory reminderSet = new SetFactory<>(reminderListeners, reminderListenerSets);
        Provider reminder = reminderProvider = CachedProviders.cached(new CacheFactory(reminderSet, 2));
        ParentComponent chatComponent = adComponent.parentComponent;
        // Built last because ChatFactory.create takes thirteen providers gathered from the whole
        // constructor and the parent.
        chatProvider = CachedProviders.cached(ChatFactory.create(dispatcherProvider, messageProvider, adComponent.consentProvider, messagesProvider,
                adComponent.soundProvider, chatComponent.executorProvider, channelProvider, socketProvider, pushProvider, stateProvider,
                deviceProvider, chatComponent.clockProvider, reminder));
    }

    /**
     * Each call passes eight provider values and a fresh ModuleSet from createModules;
     * createSyncStateAlt passes the same values in the same order and differs only in result type.
     */
    public final AdRequestCallbacks createSyncState() {
        return new AdRequestCallbacks(
                dispatcherProvider.get(),
                stateStore.get(),
                messageProvider.get(),
                createModules(),
                parent.soundProvider.get(),
                messagesProvider.get(),
                sendQueueProvider.get(),
                filterProvider.get(),
                mutedProvider.get()
        );
    }

    public final SyncSnapshot createSyncStateAlt() {
        return new SyncSnapshot(
                dispatcherProvider.get(),
                stateStore.get(),
                messageProvider.get(),
                createModules(),
                parent.soundProvider.get(),
                messagesProvider.get(),
                sendQueueProvider.get(),
                filterProvider.get(),
                mutedProvider.get()
        );
    }

    public final Chat getChat() {
        return chatProvider.get();
    }

    /**
     * Builds a new set on every call from several sources. The parent supplies the show, hide,
     * dismiss and close entries, the config listeners and the tracking listeners. This component
     * adds its connection state, connection, a session listener, tracker and client core, each
     * paired with an executor. host then converts the set into a ModuleSet.
     */
    public final ModuleSet createModules() {
        HttpRequestWriter client = host;
        SetBuilder modules = SetBuilders.withCapacity(12);

        modules.add(parent.showListProvider.get());

        modules.add(parent.hideProvider.get());

        modules.add(parent.dismissProvider.get());

        AdComponent3 component = parent;
        ListenerSets listenerSets = component.listenerSets;
        AdConfig adConfig = component.configProvider.get();
        ListenerExecutor defaultExecutor = ListenerExecutors.defaultExecutor;
        Checks.checkNotNull(defaultExecutor);
        // Config listeners are derived from the parent's AdConfig and bound to the default
        // executor, the same executor the client core entry uses at the end.
        Set configListeners = ListenerSets.forConfig(adConfig, defaultExecutor);
        Checks.checkNotNull(configListeners);
        modules.addAll(configListeners);

        // The parent lifecycle's tracking listener set is added whole, so its size changes the
        // total.
        HashSet trackingListeners = parent.lifecycle.trackingListeners;
        Checks.checkNotNull(trackingListeners);
        modules.addAll(trackingListeners);

        Lifecycle lifecycle = parent.lifecycle;
        Set emptyListeners = Collections.emptySet();
        Checks.checkNotNull(emptyListeners);
        modules.addAll(emptyListeners);

        modules.add(parent.closeProvider.get());

        ConnectionState state = connectionStateProvider.get();
        ListenerExecutor sharedExecutor = ListenerExecutors.sharedExecutor;
        // Connection state and the session listener are paired with the shared executor; the
        // connection alone uses connectionExecutor.
        Set stateListeners = Collections.singleton(new ListenerEntry<>(state, sharedExecutor));
        Checks.checkNotNull(stateListeners);
        modules.addAll(stateListeners);

        Connection connection = connectionProvider.get();
        modules.add(new ListenerEntry<>(connection, ListenerExecutors.connectionExecutor));

        Context context = parent.contextProvider.get();
        VersionInfo versionInfo = parent.parentComponent.versionHolder.versionInfo;
        Checks.checkNotNull(versionInfo);
        ClientConfig clientConfig = DependencyProvider.getConfig(hostConfig);
        SessionToken token = parent.createInterstitialSession.token;
        Checks.checkNotNull(token);
        // A new SessionListener is created per call from context, version info, client config and
        // the token of the parent's interstitial session.
        modules.add(new ListenerEntry<>(new SessionListener(context, versionInfo, clientConfig, token), sharedExecutor));

        modules.add(tracker.get());

        ClientCore core = clientProvider.get();
        Checks.checkNotNull(defaultExecutor);
        modules.add(new ListenerEntry<>(core, defaultExecutor));

        ModuleSet moduleSet = client.toModules(modules.build());
        Checks.checkNotNull(moduleSet);
        return moduleSet;
    }

    public final ChannelRepository getChannelRepo() {
        return channelProvider.get();
    }

    /**
     * Resolves five values in this order and passes them to SessionState; unlike createWorker, it
     * builds no module set.
     */
    public final SessionState createSessionState() {
        EventDispatcher inputDispatcher = dispatcherProvider.get();
        StateStore simpleState = stateStore.get();
        OfflineStore offlineStorage = offlineStore.get();
        ChannelRepository inputRepository = channelProvider.get();
        SocketPool inputSocketPool = socketProvider.get();
        return new SessionState(inputDispatcher, simpleState, offlineStorage, inputRepository, inputSocketPool);
    }

    @Override
    public final StateStore getStateStore() {
        return stateStore.get();
    }

    @Override
    public final Worker createWorker() {
        // Gathers network and client config from hostConfig, chat state, a fresh module set and
        // the lifecycle owner into WorkerDependencies. It then adds the host's request parts, the
        // offline store, a lazy view of the worker holder and the parent executor.
        NetworkConfig networkConfig = HostInfoFactory.getNetworkConfig(hostConfig);
        ClientConfig clientConfig = DependencyProvider.getConfig(hostConfig);
        ChatState chatState = stateProvider.get();
        ModuleSet modules = createModules();
        LifecycleHandle lifecycle = parent.lifecycle.owner;
        ClientConfig keyConfig = DependencyProvider.getConfig(hostConfig);
        // The identifier is cast to String, so a non-String value fails here with
        // ClassCastException; together with the client config it forms the ConfigKey.
        String value = (String) hostConfig.identifier;
        Checks.checkNotNull(value);
        ConfigKey configKey = new ConfigKey(keyConfig, value);
        WorkerDependencies apiUtils = new WorkerDependencies(networkConfig, clientConfig, chatState, modules, lifecycle, configKey);
        Context context = parent.contextProvider.get();
        Headers headers = (Headers) host.headers;
        Checks.checkNotNull(headers);
        // The request parts come from host fields and are cast to the types ChatWorker takes.
        View view = (View) host.verb;
        Checks.checkNotNull(view);
        HttpRequestWriter client = host;
        Body body = (Body) client.body;
        RequestUri uri = (RequestUri) client.uri;
        Checks.checkNotNull(uri);
        PlatformUtils platformUtils = parent.network.utils;
        Checks.checkNotNull(platformUtils);
        OfflineStore store = offlineStore.get();
        // The worker gets CachedProviders.lazy over the holder, whose delegate the constructor set
        // after building the worker factory.
        LazyValue lazy = CachedProviders.lazy(lazyHolder);
        Executor executor = parent.parentComponent.executorProvider.get();
        return new ChatWorker(apiUtils, context, headers, view, body, uri, platformUtils, store, lazy, executor);
    }

    public final ChatState getState() {
        return stateProvider.get();
    }

    @Override
    public final EventDispatcher getDispatcher() {
        throw null;
    }

    @Override
    public final OfflineStore getOfflineStore() {
        throw null;
    }
}
