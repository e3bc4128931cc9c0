// Stand-in: the ads SDK's ad loader builder base (internal, no served package holds it) that
// ads/NoOpAdListener extends: the setters it overrides and build.
package ads;

public abstract class AdLoaderBuilderStub {
    public abstract void setNativeOptions(NativeOptions options);

    public abstract void setMediaOptions(MediaOptions options);

    public abstract void setNativeAdListener(NativeAdListener nativeAdListener);

    public abstract void addTemplateListeners(String templateId, TemplateLoadListener loadListener, TemplateClickListener clickListener);

    public abstract void setInstallAdListener(InstallAdListener installAdListener);

    public abstract void setContentAdListener(ContentAdListener contentAdListener);

    public abstract void setBannerListener(BannerLoadListener bannerListener, AdSizeParams adSize);

    public abstract void setViewOptions(views.ViewOptions viewOptions);

    public abstract void setCorrelator(Correlator correlator);

    public abstract void setUnifiedAdListener(UnifiedAdListener unifiedAdListener);

    public abstract void setAdListener(AdListenerBinder listener);

    public abstract AdLoaderBinder build();
}
