// Stand-in: the ads SDK's binder interface of a native custom template ad (internal, no served package
// holds it) that ads/NativeTemplateAdProxy implements.
package ads;

import dynamic.ObjectWrapper;

public interface NativeTemplateAd {
    boolean isCustomTemplate(ObjectWrapper view);

    String getTemplateId();

    ObjectWrapper getMediaView();
}
