/*
 * Builds an ad component for a request and keeps it in result. It then starts the component's
 * pipeline load and returns a future chain that transforms a success and maps a failure through
 * the same shared holder.
 */
package ads;

public final class AdLoadTask<R extends AdComponent<AdT>, AdT extends BaseAd> implements AdLoadOperation {
    public R result;

    @Override // ads.AdLoadOperation
    public final Object getResult() {
        return this.result;
    }

    @Override // ads.AdLoadOperation
    public final ResultFuture loadAd(core.ObjectPair request, ComponentBuilderFactory factory) {
        ComponentBuilder builder = factory.newBuilder((RequestContext) request.second);
        builder.setModule(new DefaultAdModule());
        R result = (R) builder.build();
        this.result = result;
        AdPipeline pipeline = result.getPipeline();
        ResultHolder holder = new ResultHolder<>();
        PendingResult pending;
        AdResponse response = (AdResponse) request.first;
        // A response already carried in the request pair is loaded directly as an immediate
        // future; otherwise the pipeline's request source fetches one.
        if (response != null) {
            pipeline.getClass();
            pending = pipeline.load(FutureUtils.immediate(response));
        } else {
            pending = pipeline.load(pipeline.requestSource.fetch());
        }
        return FutureChain.from(pending).transform(new AdLoadTransform(this, holder, pipeline), DirectExecutor.INSTANCE).catching(new IndexedFunction(1, holder), DirectExecutor.INSTANCE);
    }
}
