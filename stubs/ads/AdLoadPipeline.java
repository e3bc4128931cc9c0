// Stand-in: the ads SDK's ad load pipeline (internal, no served package holds it) that ads/ServiceFactory
// creates: it keeps the parts it is built from.
package ads;

public final class AdLoadPipeline<AdT> {
    public final AdapterSource adapterSource;
    public final AdapterConfig adapterConfig;
    public final LoadScheduler loadScheduler;
    public final CacheStore cacheStore;
    public final StateSnapshot stateSnapshot;
    public final AdRequestParams requestParams;
    public final ListenerRegistry listenerRegistry;
    public final TaskRunner taskRunner;
    public final AdapterLoader adapterLoader;
    public final RequestBuilder requestBuilder;
    public final BackgroundExecutor backgroundExecutor;

    public AdLoadPipeline(AdapterSource adapterSource, AdapterConfig adapterConfig, LoadScheduler loadScheduler,
            CacheStore cacheStore, StateSnapshot stateSnapshot, AdRequestParams requestParams,
            ListenerRegistry listenerRegistry, TaskRunner taskRunner, AdapterLoader adapterLoader,
            RequestBuilder requestBuilder, BackgroundExecutor backgroundExecutor) {
        this.adapterSource = adapterSource;
        this.adapterConfig = adapterConfig;
        this.loadScheduler = loadScheduler;
        this.cacheStore = cacheStore;
        this.stateSnapshot = stateSnapshot;
        this.requestParams = requestParams;
        this.listenerRegistry = listenerRegistry;
        this.taskRunner = taskRunner;
        this.adapterLoader = adapterLoader;
        this.requestBuilder = requestBuilder;
        this.backgroundExecutor = backgroundExecutor;
    }
}
