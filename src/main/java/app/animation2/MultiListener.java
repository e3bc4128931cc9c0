/*
 * Adapts three unrelated callback interfaces onto three untyped fields, whose types depend on the
 * constructor used. Each method casts the fields to the types it needs. Calling a method on an
 * instance built by another constructor therefore fails with a ClassCastException.
 */
package app.animation2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.gms.internal.ads.zzcqm;

import options.LoadOptions;

import resource.Resource;

import animation.PairedValue;

import java.lang.ref.WeakReference;
import java.util.Map;

import ads.AdCallback;
import ads.AdClickHost;
import ads.AdEventCallback;
import ads.AdWebView;
import ads.AssetKeys;
import ads.InstreamVideoLoader;
import ads.MediationListener;
import ads.MediationRequest;
import ads.NativeAdViewHandler;
import ads.SettableResult;

import bitmap.BitmapResource;

import drawable.AnimatedDrawable;

import pool.BitmapPool;

import transcode.Transcoder;

// Serves several unrelated callbacks; each constructor fills the fields one of them reads.
public final class MultiListener implements
	Transcoder,
	AdCallback,
	AdEventCallback {
	
	private final Object source;
	private Object owner;
	private Object listener;
	
	public MultiListener(Object source, Object owner, Object listener) {
		this.source = source;
		this.owner = owner;
		this.listener = listener;
	}
	/**
	 * Fills source with a new empty pair and listener with the given value; owner stays null.
	 */
	public MultiListener(PairedValue me) {
		source = new MutablePair<>();
		listener = me;
	}
	public MultiListener(AdClickHost listener, NativeAdViewHandler source, ViewGroup owner) {
		this.listener = listener;
		this.source = source;
		this.owner = owner;
	}
	/**
	 * Forwards a click to the handler, with owner as the view group, only when the handler's asset
	 * map has an entry for one of the click keys. A null map means no click. The test looks at the
	 * map entry, not at whether its weak reference still holds a view.
	 */
	@Override public final void performClickIfVisible() {
		NativeAdViewHandler handler = (NativeAdViewHandler) source;
		String[] keys = AssetKeys.CLICK_ASSETS;
		Map<String, WeakReference<View>> views = handler.getAssetViews();
		boolean found = false;
		if(views != null) {
			// only the first three keys are checked
			for(int i = 0; i < 3; i++) {
				// CLICK_ASSETS must hold at least three keys, or the indexing throws.
				if(views.get(keys[i]) != null) {
					found = true;
					break;
				}
			}
		}
		if(found) {
			((NativeAdViewHandler) source).onClick((ViewGroup) owner);
		}
	}
	/**
	 * Writes both values into the pair made by the PairedValue constructor and returns the stored
	 * listener.
	 */
	public final Object setPair(Object first, Object second) {
		MutablePair<Object> pair = (MutablePair<Object>) source;
		pair.first = first;
		pair.second = second;
		return listener;
	}
	
	/**
	 * A null class name is replaced by a fixed adapter class name, so listener is never null for
	 * this constructor.
	 */
	public MultiListener(MediationRequest source, MediationListener owner, String defaultObj) {
		this.source = source;
		this.owner = owner;
		if(defaultObj == null) {
			defaultObj = "com.google.ads.mediation.admob.AdMobAdapter";
		}
		listener = defaultObj;
	}
	/**
	 * The touch is forwarded with a null view.
	 */
	@Override public final void onTouch2(MotionEvent motionEvent) {
		((NativeAdViewHandler) source).onTouch(null, motionEvent);
	}
	/**
	 * On success, the loader's request settings reach the web view's controller only when both
	 * exist, and then the result completes with the web view. On failure the result completes with
	 * an exception instead.
	 */
	@Override public final void onLoadResult(boolean completed) {
		InstreamVideoLoader loader = (InstreamVideoLoader) source;
		AdWebView webView = (AdWebView) owner;
		SettableResult result = (SettableResult) listener;
		if(completed) {
			if(loader.request.settings != null && webView.getController() != null) {
				webView.getController().applySettings(loader.request.settings);
			}
			// Completes the result with the configured web view.
			result.set(webView);
		}
		else {
			result.setException(new zzcqm("Instream video Web View failed to load.", 0));
		}
	}
	@Override
	public final Resource transformDrawable(@NonNull Resource resource, @NonNull LoadOptions options) {
		// Bitmap drawables are rewrapped as a pooled bitmap resource and passed to the owner
		// transcoder. Animated drawables go unchanged to the listener transcoder. Any other
		// drawable yields null.
		Drawable drawable = (Drawable) resource.get();
		if(drawable instanceof BitmapDrawable) {
			return ((Transcoder) owner).transformDrawable(
			BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) source), options);
		}
		else if(drawable instanceof AnimatedDrawable) {
			return ((Transcoder) listener).transformDrawable(resource, options);
		}
		return null;
	}
}
