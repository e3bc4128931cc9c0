package ads;

import android.view.View;
import android.widget.FrameLayout;

import dynamic.ObjectWrapper;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * A view that holds the asset views of a rendered ad and listens to their clicks and touches.
 */
public interface OverlayView extends View.OnClickListener, View.OnTouchListener {
    /**
     * ImpressionTracker registers an implementation as both the click and touch listener of its
     * asset views.
     */
    View getRootView();
    ObjectWrapper getMediaContent();
    FrameLayout getContainer();
    /**
     * Values are weak references, so get() may return null once a view is collected.
     */
    Map<String, WeakReference<android.view.View>> getClickMap();
    Map<String, WeakReference<android.view.View>> getImpressionMap();
    Map<String, WeakReference<android.view.View>> getTouchMap();
    MediaHolder getMediaHolder();
    String getCustomTemplateId();
    void setAsset(String id, android.view.View view);
    android.view.View getAsset(String id);
}
