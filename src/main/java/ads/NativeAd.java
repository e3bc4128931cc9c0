/*
 * Binder-facing view of a native ad, through which callers read its text, images, rating and media
 * without knowing the implementation. The list-valued getters return raw, untyped Lists.
 */
package ads;

import android.os.IInterface;

import dynamic.ObjectWrapper;

import java.util.List;

public interface NativeAd extends IInterface {

    ObjectWrapper getAdChoices();

    List getHeadline();

    String getPrice();

    String getMediationAdapter();

    AdIcon getIcon();

    VideoController getVideoController();

    String getStore();

    List getImages();

    String getAdvertiser();

    double getStarRating();

    String getBody();

    String getCallToAction();

    ObjectWrapper getMedia();

    NativeAdImageStub getImageNative();
}
