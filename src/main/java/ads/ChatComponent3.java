/*
 * Builds the dependency graph for one ad request. The constructor first wires providers for
 * responses, state tracking and web views. It then builds nine event sets, then the renderer, view
 * factory and render tasks, and finally the ad result. Each event set merges listeners made here
 * with listener sets taken from the parent component. The order of construction matters: later
 * bindings read fields assigned earlier, and the ad result provider starts empty and only gets its
 * delegate in the last step. The accessor methods then read the finished sets and the result from
 * these providers.
 */
package ads;

import android.content.Context;

import defaults.ProviderConstants;

import listeners.ListenerModule;

import sets.SetFactories;

import threads.Threads;

import app.animation2.RequestModule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public final class ChatComponent3 extends AdComponentBase {
    /**
     * Supplies the context, shared graph, config source, identity, view pool and the base and
     * extra listeners that are merged into each event set.
     */
    public final AdComponent2 parent;
    /**
     * Built from the request module and passed to most factories below, so it is assigned before
     * anything else.
     */
    public DependencyProvider requestProvider;
    public InstanceProvider responseSource;
    public InstanceProvider<ListenerPair<ResponseListener>> responseListenerPair;
    public InstanceProvider<ResponseCollection> responseCollection;
    public RequestInfoProvider requestInfo;
    /**
     * The load, impression, click and show bindings all use this tracker, so it must be assigned
     * before any of them is created.
     */
    public InstanceProvider<AdStateTracker> stateTracker;
    public LoadListenerBinding loadListenerBinding;
    public InstanceProvider<LoadEventSet> loadEvents;
    public ImpressionListenerBinding impressionListenerBinding;
    public InstanceProvider<ImpressionEventSet> impressionEvents;
    /**
     * Backs the web-view listener pair used by click events, and also the reward and close
     * listener pairs.
     */
    public InstanceProvider<WebViewHolder> webViewHolder;
    public InstanceProvider<ListenerPair<WebViewListener>> webViewListenerPair;
    public InstanceProvider<ErrorReporter> errorReporter;
    public EventListenerBinding errorListenerBinding;
    public InstanceProvider<FailureEventSet> failureEvents;
    public DerivedListenerBinding failureListenerBinding;
    public ClickListenerBinding clickListenerBinding;
    public InstanceProvider<ClickEventSet> clickEvents;
    public InstanceProvider<MetadataSource> metadataSource;
    public MetadataListenerBinding metadataListenerBinding;
    public InstanceProvider<MetadataEventSet> metadataEvents;
    public InstanceProvider<ListenerPair<ShowListener>> showListenerPair;
    public DerivedListenerBinding showListenerBinding;
    public InstanceProvider<ShowEventSet> showEvents;
    public InstanceProvider<LoadEventRelay> loadEventRelay;
    public AppEventListenerBinding appEventListenerBinding;
    public InstanceProvider<AppEventSet> appEvents;
    /**
     * This format module value is shared by the video binding, the format tracker, the view
     * factory, every render task and the ad result.
     */
    public FormatValueProvider formatValue;
    public VideoListenerBinding videoListenerBinding;
    public InstanceProvider<VideoEventSet> videoEvents;
    public InstanceProvider<ListenerPair<RewardListener>> rewardListenerPair;
    public InstanceProvider<RewardEventSet> rewardEvents;
    public CloseListenerSet closeListenerSet;
    public InstanceProvider<ListenerPair<CloseListener>> closeListenerPair;
    public InstanceProvider<CloseEventSet> closeEvents;
    public RequestValueProvider requestModuleValue;
    public AdLoaderFactory adLoaderFactory;
    public InstanceProvider<AdRenderer> renderer;
    public ListenerBinding rendererBinding;
    public InstanceProvider<RenderTracker> renderTracker;
    public RenderSettingProvider renderModuleValue;
    public InstanceProvider<FormatTracker> formatTracker;
    public AdViewFactory adViewFactory;
    /**
     * Created empty and handed to all five render task factories before it has a delegate; the
     * last step of the constructor points it at the ad result factory.
     */
    public DelegatingProvider adResultProvider;
    public InstanceProvider<ImageRenderTask> imageRenderTask;
    public InstanceProvider<VideoRenderTask> videoRenderTask;
    public InstanceProvider<HtmlRenderTask> htmlRenderTask;
    public InstanceProvider<NativeRenderTask> nativeRenderTask;
    public InstanceProvider<CustomRenderTask> customRenderTask;

    public ChatComponent3(AdComponent2 parent, RequestModule requestModule, FormatModule formatModule, RenderModule renderModule) {
        super();
        this.parent = parent;
        // One listener module is shared by the response, show and app-event bindings.
        ListenerModule listenerModule = new ListenerModule();
        // Assigned to the field inline, so the response factory on the next line receives this
        // same instance.
        DependencyProvider dependencyProvider = this.requestProvider = DependencyProvider.create(requestModule);
        // The response source reads the context and the shared response config. It is kept in
        // responseSource because the show listener pair reuses it.
        responseListenerPair = CachingProvider.of(ListenerBinding.create(listenerModule, responseSource = CachingProvider.of(ResponseFactories.create(parent.context, dependencyProvider, parent.shared.responseConfig))));
        int sizeHint = SetProviderFactory.sizeHint;
        ArrayList responseListeners = new ArrayList<>(1);
        // The parent's base and extra response listener sets are combined with the response
        // listener pair to form the response collection.
        ArrayList responseListenerSets = new ArrayList<>(2);
        responseListenerSets.add(parent.baseResponseListeners);
        responseListenerSets.add(parent.extraResponseListeners);
        responseCollection = CachingProvider.of(ResponseCollectionFactory.create(SetFactories.build(responseListeners, responseListenerPair, responseListeners, responseListenerSets)));
        RequestInfoProvider requestInfoProvider = requestInfo = RequestInfoProvider.create(requestModule);
        ValueProvider valueProvider = new ValueProvider(4, formatModule);
        // The state tracker is built from config source, request info, request provider, tracking,
        // a format value and the shared clock. It is assigned inline so the load binding can use
        // it at once.
        loadListenerBinding = LoadListenerBinding.create(stateTracker = CachingProvider.of(StateTrackerFactory.create(parent.configSource, requestInfoProvider, this.requestProvider, parent.tracking, valueProvider, parent.shared.clock)));
        // Every event set below follows this pattern: a list of single listener providers and a
        // list of listener-set providers go into a SetProviderFactory, and the result is wrapped
        // with CachingProvider.of. The load set gets the parent's base load listener, this
        // component's binding and two parent sets.
        List loadListeners = new ArrayList<>(2);
        List loadListenerSets = new ArrayList<>(2);
        loadListeners.add(parent.baseLoadListener);
        loadListenerSets.add(parent.baseLoadListeners);
        loadListenerSets.add(parent.extraLoadListeners);
        loadListeners.add(loadListenerBinding);
        loadEvents = CachingProvider.of(LoadEventSetFactory.create(new SetProviderFactory<>(loadListeners, loadListenerSets)));
        impressionListenerBinding = ImpressionListenerBinding.create(stateTracker);
        // The capacity of 3 matches the single listeners added: the parent's base and extra
        // listeners, then the state-tracker binding.
        List impressionListeners = new ArrayList<>(3);
        List impressionListenerSets = new ArrayList<>(2);
        impressionListeners.add(parent.baseImpressionListener);
        impressionListeners.add(parent.extraImpressionListener);
        impressionListenerSets.add(parent.baseImpressionListeners);
        impressionListenerSets.add(parent.extraImpressionListeners);
        impressionListeners.add(impressionListenerBinding);
        impressionEvents = CachingProvider.of(ImpressionEventSetFactory.create(new SetProviderFactory<>(impressionListeners, impressionListenerSets)));
        AdConfigSource configSource = parent.configSource;
        SharedComponent shared = parent.shared;
        // The web view holder takes the config source, the shared web view config and settings,
        // request info and the request provider. Its listener pair later joins the click
        // listeners.
        webViewListenerPair = CachingProvider.of(EventListenerBinding.create(webViewHolder = CachingProvider.of(WebViewHolderFactory.create(configSource, shared.webViewConfig, shared.webViewSettings, requestInfo, this.requestProvider))));
        InstanceProvider errorReporterProvider = errorReporter = CachingProvider.of(ProviderConstants.ERROR_REPORTER);
        ThreadSource threadSource = Threads.BACKGROUND;
        // Pairs the error reporter with the BACKGROUND thread source; this binding is the only
        // single failure listener.
        errorListenerBinding = new EventListenerBinding(errorReporterProvider, threadSource, 3);
        List failureListeners = new ArrayList<>(1);
        List failureListenerSets = new ArrayList<>(1);
        failureListenerSets.add(parent.baseFailureListeners);
        failureListeners.add(errorListenerBinding);
        // Failure events also take the request provider. The binding derived from them is added to
        // the click listeners, so failure events must be built before click events.
        failureListenerBinding = DerivedListenerBinding.fromFailureEvents(failureEvents = CachingProvider.of(FailureEventSetFactory.create(new SetProviderFactory<>(failureListeners, failureListenerSets), this.requestProvider)));
        clickListenerBinding = ClickListenerBinding.create(stateTracker);
        // Five single click listeners: the parent's base and extra listeners, the web-view pair,
        // the failure binding and the click binding.
        List clickListeners = new ArrayList<>(5);
        List clickListenerSets = new ArrayList<>(2);
        clickListeners.add(parent.baseClickListener);
        clickListeners.add(parent.extraClickListener);
        clickListenerSets.add(parent.baseClickListeners);
        clickListenerSets.add(parent.extraClickListeners);
        clickListeners.add(webViewListenerPair);
        clickListeners.add(failureListenerBinding);
        clickListeners.add(clickListenerBinding);
        clickEvents = CachingProvider.of(EventSetFactories.createClickEvents(new SetProviderFactory<>(clickListeners, clickListenerSets)));
        // The metadata source takes the request provider and the parent's tracking. The metadata
        // set merges its binding with one parent set.
        metadataListenerBinding = MetadataListenerBinding.create(metadataSource = CachingProvider.of(ClickListenerBinding.createMetadataSource(this.requestProvider, parent.tracking)));
        List metadataListeners = new ArrayList<>(1);
        List metadataListenerSets = new ArrayList<>(1);
        metadataListenerSets.add(parent.baseMetadataListeners);
        metadataListeners.add(metadataListenerBinding);
        metadataEvents = CachingProvider.of(EventSetFactories.createMetadataEvents(new SetProviderFactory<>(metadataListeners, metadataListenerSets)));
        // Reuses responseSource, so the response listeners and the show listeners hang off the
        // same response provider.
        showListenerPair = CachingProvider.of(ShowListenerPairFactory.create(listenerModule, responseSource));
        showListenerBinding = DerivedListenerBinding.fromStateTracker(stateTracker);
        // Six single show listeners (the parent's base, extra, adapter and sdk listeners, plus the
        // pair and the state-tracker binding) and three parent sets.
        List showListeners = new ArrayList<>(6);
        List showListenerSets = new ArrayList<>(3);
        showListeners.add(parent.baseShowListener);
        showListeners.add(parent.extraShowListener);
        showListeners.add(parent.adapterShowListener);
        showListenerSets.add(parent.baseShowListeners);
        showListenerSets.add(parent.extraShowListeners);
        showListenerSets.add(parent.adapterShowListeners);
        showListeners.add(parent.sdkShowListener);
        showListeners.add(showListenerPair);
        showListeners.add(showListenerBinding);
        showEvents = CachingProvider.of(ShowEventSetFactory.create(new SetProviderFactory<>(showListeners, showListenerSets)));
        // The relay wraps loadEvents, so the load set must already exist before app events are
        // built.
        appEventListenerBinding = AppEventListenerBinding.create(listenerModule, loadEventRelay = CachingProvider.of(RelayFactory.create(loadEvents)));
        List appEventListeners = new ArrayList<>(1);
        List appEventListenerSets = new ArrayList<>(1);
        appEventListenerSets.add(parent.baseAppEventListeners);
        appEventListeners.add(appEventListenerBinding);
        appEvents = CachingProvider.of(AppEventSetFactory.create(new SetProviderFactory<>(appEventListeners, appEventListenerSets)));
        FormatValueProvider formatValueProvider = formatValue = new FormatValueProvider(2, formatModule);
        // The video binding gets format values through this source and runs on the shared
        // executor.
        VideoListenerSource videoListenerSource = new VideoListenerSource(formatValueProvider, 1);
        InstanceProvider<Executor> executor = parent.shared.executor;
        videoListenerBinding = new VideoListenerBinding(videoListenerSource, executor);
        List videoListeners = new ArrayList<>(1);
        List videoListenerSets = new ArrayList<>(1);
        videoListenerSets.add(parent.baseVideoListeners);
        videoListeners.add(videoListenerBinding);
        SetProviderFactory videoListenerFactory = new SetProviderFactory<>(videoListeners, videoListenerSets);
        videoEvents = CachingProvider.of(new VideoEventSetFactory(videoListenerFactory));
        rewardListenerPair = CachingProvider.of(WebViewBinding.create(webViewHolder));
        List rewardListeners = new ArrayList<>(1);
        // Reward events have no parent sets; their only listener is the web-view reward pair.
        List rewardListenerSets = Collections.emptyList();
        rewardListeners.add(rewardListenerPair);
        rewardEvents = CachingProvider.of(RewardEventSetFactory.create(new SetProviderFactory<>(rewardListeners, rewardListenerSets)));
        // The close listener set comes only from the parent's base close listener sets. Close
        // events then combine it with the web-view close pair.
        List closeListenerEntries = Collections.emptyList();
        List closeListenerEntrySets = new ArrayList<>(1);
        closeListenerEntrySets.add(parent.baseCloseListeners);
        closeListenerSet = CloseListenerSet.create(new SetProviderFactory<>(closeListenerEntries, closeListenerEntrySets));
        closeListenerPair = CachingProvider.of(CloseListenerBinding.create(webViewHolder));
        List closeListeners = new ArrayList<>(1);
        List closeListenerSets = Collections.emptyList();
        closeListeners.add(closeListenerPair);
        SetProviderFactory closeListenerFactory = new SetProviderFactory<>(closeListeners, closeListenerSets);
        closeEvents = CachingProvider.of(ResponseFactories.createCloseEvents(closeListenerSet, closeListenerFactory));
        RequestValueProvider requestValueProvider = this.requestModuleValue = new RequestValueProvider(0, requestModule);
        DependencyProvider currentRequestProvider = this.requestProvider;
        WebViewBinding webViewBinding = new WebViewBinding(currentRequestProvider, requestValueProvider, 2);
        // The loader factory combines request info, the request provider, the response collection
        // and show events with the parent's loader config and a web view binding over the request
        // module value.
        this.adLoaderFactory = AdLoaderFactory.create(requestInfo, currentRequestProvider, responseCollection, showEvents, parent.adLoaderConfig, webViewBinding);
        ModuleValueProvider moduleValueProvider = new ModuleValueProvider(2, renderModule);
        RenderValueProvider renderValueProvider = new RenderValueProvider(2, renderModule);
        RenderOptionProvider renderOptionProvider = new RenderOptionProvider(1, renderModule);
        InstanceProvider<ClickEventSet> clickEventsProvider = clickEvents;
        InstanceProvider<ImpressionEventSet> impressionEventsProvider = impressionEvents;
        InstanceProvider<Context> contextProvider = parent.context;
        DependencyProvider rendererRequestProvider = this.requestProvider;
        ModuleValueProvider sharedModuleValues = parent.shared.moduleValues;
        AdIdentity identity = parent.identity;
        // The renderer takes the click and impression event providers, so both sets must exist
        // first. rendererBinding then ties the renderer to the render module.
        InstanceProvider rendererProvider = renderer = CachingProvider.of(new RendererFactory(moduleValueProvider, renderValueProvider, renderOptionProvider, clickEventsProvider, impressionEventsProvider, contextProvider, rendererRequestProvider, sharedModuleValues, identity));
        rendererBinding = new ListenerBinding(renderModule, rendererProvider, 2);
        DependencyProvider trackerRequestProvider = this.requestProvider;
        this.renderTracker = CachingProvider.of(new RenderTrackerFactory(trackerRequestProvider, 1));
        this.renderModuleValue = new RenderSettingProvider(1, renderModule);
        FormatValueProvider trackerFormatValue = formatValue;
        FormatTrackerSource formatTrackerSource = new FormatTrackerSource(trackerFormatValue, 2);
        // The format tracker is a relay over format values. It is passed both to the view factory
        // and to the ad result.
        InstanceProvider formatTrackerProvider = formatTracker = CachingProvider.of(new RelayFactory(formatTrackerSource, 3));
        ViewPool viewPool = parent.viewPool;
        AdIdentity viewIdentity = parent.identity;
        InstanceProvider<RenderTracker> viewRenderTracker = this.renderTracker;
        FormatValueProvider viewFormatValue = formatValue;
        RenderSettingProvider viewRenderSettings = this.renderModuleValue;
        InstanceProvider<Executor> viewExecutor = parent.shared.executor;
        // The view factory reads the render tracker and render setting fields assigned just above,
        // together with the parent's view pool and identity.
        this.adViewFactory = new AdViewFactory(viewPool, viewIdentity, viewRenderTracker, viewFormatValue, viewRenderSettings, viewExecutor, formatTrackerProvider);
        DelegatingProvider resultDelegate = this.adResultProvider = new DelegatingProvider<>();
        RequestValueProvider imageRequestValue = this.requestModuleValue;
        FormatValueProvider imageFormatValue = formatValue;
        // The image, video, html, native and custom render tasks each receive the still-empty
        // adResultProvider.
        imageRenderTask = CachingProvider.of(new ImageRenderTaskFactory(imageRequestValue, resultDelegate, imageFormatValue, 1));
        RequestValueProvider videoRequestValue = this.requestModuleValue;
        DelegatingProvider videoResultProvider = this.adResultProvider;
        FormatValueProvider videoFormatValue = formatValue;
        videoRenderTask = CachingProvider.of(new VideoRenderTaskFactory(videoRequestValue, videoResultProvider, videoFormatValue, 0));
        RequestValueProvider htmlRequestValue = this.requestModuleValue;
        DelegatingProvider htmlResultProvider = this.adResultProvider;
        FormatValueProvider htmlFormatValue = formatValue;
        htmlRenderTask = CachingProvider.of(new HtmlRenderTaskFactory(htmlRequestValue, htmlResultProvider, htmlFormatValue, 1));
        DelegatingProvider nativeResultProvider = this.adResultProvider;
        FormatValueProvider nativeFormatValue = formatValue;
        nativeRenderTask = CachingProvider.of(new NativeRenderTaskFactory(nativeResultProvider, nativeFormatValue, 2));
        AdConfigSource customConfigSource = parent.configSource;
        FormatValueProvider customFormatValue = formatValue;
        AdViewFactory customViewFactory = this.adViewFactory;
        DelegatingProvider customResultProvider = this.adResultProvider;
        InstanceProvider customTask;
        // The custom task also needs the config source and the view factory. It is kept in a local
        // so the result factory can take it.
        customRenderTask = customTask = CachingProvider.of(new CustomRenderTaskFactory(customConfigSource, customFormatValue, customViewFactory, customResultProvider, 1));
        AdConfigSource resultConfigSource;
        AdConfigSource formatConfigSource = resultConfigSource = parent.configSource;
        AdIdentity formatIdentity = parent.identity;
        // Combines the format module with the config source and identity for the result factory.
        FormatConfigSource formatConfig = new FormatConfigSource(formatModule, formatConfigSource, formatIdentity);
        DelegatingProvider resultProvider = this.adResultProvider;
        AdLoaderFactory loaderFactory = this.adLoaderFactory;
        SharedComponent sharedGraph = parent.shared;
        // Setting the delegate last closes the cycle: the result factory needs all five render
        // tasks, and each of those tasks holds adResultProvider.
        DelegatingProvider.setDelegate(resultProvider,
                CachingProvider.of(AdResultFactory.create(loaderFactory, sharedGraph.executor, formatValue, rendererBinding, this.adViewFactory, this.renderTracker, parent.sdkSettings, imageRenderTask, videoRenderTask, htmlRenderTask, nativeRenderTask, customTask, formatConfig, sharedGraph.clock, sharedGraph.moduleValues, resultConfigSource,
                formatTracker, errorReporter)));
    }

    /**
     * Each call reads the nine event sets from their providers; adapter events come from the
     * parent.
     */
    public final FullAdListeners fullAdListeners() {
        return new FullAdListeners(impressionEvents.get(), clickEvents.get(), loadEvents.get(), showEvents.get(), parent.adapterEvents.get(), appEvents.get(), videoEvents.get(), rewardEvents.get(), closeEvents.get());
    }

    /**
     * Builds the same nine sets in the same order as fullAdListeners; only the returned type
     * differs.
     */
    public final BannerAdListeners bannerAdListeners() {
        return new BannerAdListeners(impressionEvents.get(), clickEvents.get(), loadEvents.get(), showEvents.get(), parent.adapterEvents.get(), appEvents.get(), videoEvents.get(), rewardEvents.get(), closeEvents.get());
    }

    public final AdResult adResult() {
        // Resolves through the delegate set at the end of the constructor. The cast requires the
        // result factory to yield an AdResult.
        return (AdResult) adResultProvider.get();
    }

    @Override
    public final ClickEventSet getClickEventSet() {
        return clickEvents.get();
    }

    public final ResponseCollection getResponseCollection() {
        return responseCollection.get();
    }

    @Override
    public final ImpressionEventSet getImpressionEventSet() {
        throw null;
    }

    @Override
    public final MetadataEventSet getMetadataEventSet() {
        throw null;
    }
}
