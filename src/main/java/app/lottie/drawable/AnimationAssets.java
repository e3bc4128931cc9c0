/*
 * Collects the asset state of one drawable: a font map, an image map, a default font extension of
 * ".ttf", an LruImageCache, and the AssetManager of the View hosting the drawable. If the callback
 * is not a View, the constructor logs a warning and leaves assetManager null.
 */
package app.lottie.drawable;

import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.HashMap;

import lottiemodel.LruImageCache;

import lottieutils.LottieLog;

/**
 * Holds the asset manager of the view that hosts the drawable.
 */
public final class AnimationAssets {
  public final HashMap fontMap = new HashMap();
  public final HashMap imageMap = new HashMap();
  public final AssetManager assetManager;
  public String fontExtension = ".ttf";
  public final LruImageCache lruCache = new LruImageCache(0);
  public AnimationAssets(Drawable.Callback drawCallback) {
    if (!(drawCallback instanceof View)) {
      LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
      assetManager = null;
    } else {
      assetManager = ((View) drawCallback).getContext().getAssets();
    }
  }
}
