/*
 * Static helper that builds an AdLoadPipeline from its eleven collaborators, passed in the same
 * order. It holds no state.
 */
package ads;

public final class ServiceFactory implements InstanceFactory {
    public static AdLoadPipeline create(AdapterSource adapterSource, AdapterConfig adapterConfig, LoadScheduler loadScheduler, CacheStore cacheStore, StateSnapshot stateSnapshot, AdRequestParams adRequestParams, ListenerRegistry listenerRegistry, TaskRunner taskRunner, AdapterLoader adapterLoader, RequestBuilder requestBuilder, BackgroundExecutor backgroundExecutor) {
        return new AdLoadPipeline<>(adapterSource, adapterConfig, loadScheduler, cacheStore, stateSnapshot, adRequestParams, listenerRegistry, taskRunner, adapterLoader, requestBuilder, backgroundExecutor);
    }
}
