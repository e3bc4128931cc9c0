/*
 * Loader builder that ignores every native, banner, template, view and option setting and keeps
 * only the ad listener. build turns the builder itself into a NoOpAdLoader.
 */
package ads;

public final class NoOpAdListener extends AdLoaderBuilderStub {

    /**
     * Stays null until setAdListener is called; a later call replaces the earlier listener.
     */
    public AdListenerBinder listener;

    @Override
    public final void setNativeOptions(NativeOptions options) {}

    @Override
    public final void setMediaOptions(MediaOptions options) {}

    @Override
    public final void setNativeAdListener(NativeAdListener nativeAdListener) {}

    @Override
    public final void addTemplateListeners(String templateId, TemplateLoadListener loadListener, TemplateClickListener clickListener) {}

    @Override
    public final void setInstallAdListener(InstallAdListener installAdListener) {}

    @Override
    public final void setContentAdListener(ContentAdListener contentAdListener) {}

    @Override
    public final void setBannerListener(BannerLoadListener bannerListener, AdSizeParams adSize) {}

    @Override
    public final void setViewOptions(views.ViewOptions viewOptions) {}

    @Override
    public final void setCorrelator(Correlator correlator) {}

    @Override
    public final void setUnifiedAdListener(UnifiedAdListener unifiedAdListener) {}

    @Override
    public final void setAdListener(AdListenerBinder listener) {
        this.listener = listener;
    }

    @Override
    public final AdLoaderBinder build() {
        // Hands this whole builder, listener included, to the new loader, and each call creates a
        // separate loader.
        return new NoOpAdLoader(this);
    }
}
