/*
 * Keeps the named image assets of one drawable together with their folder path, which is
 * normalized to end in "/". The constructor keeps the passed map and the View's context only when
 * the callback is a View. Otherwise it logs a warning and uses an empty map with a null context.
 * updateBitmap then sets bitmaps on entries under one lock.
 */
package app.lottie.drawable;

import app.core.DiagnosticsMessages;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.ImageAssetDelegate;

import java.util.HashMap;
import java.util.Map;

import lottieutils.LottieLog;

/**
 * Keeps the image assets by name and the path of their folder.
 */
public final class ImageAssetLoader {
  /**
   * Static, so bitmap updates from every loader instance go through the same monitor.
   */
  public static final Object lock = new Object();
  public final Context context;
  // Image assets by name; their bitmaps are set through updateBitmap.
  public final Map<String, LottieImageAsset> images;
  public String imagesFolder;
  public ImageAssetLoader(Drawable.Callback drawCallback, String imagesFolder,
                          ImageAssetDelegate delegate, Map<String, LottieImageAsset> images) {
    this.imagesFolder = imagesFolder;
    // For example, "images" becomes "images/", while "images/", null and "" are kept as they are.
    if (!TextUtils.isEmpty(this.imagesFolder) && this.imagesFolder.charAt(this.imagesFolder.length() - 1) != '/') {
      this.imagesFolder = DiagnosticsMessages.appendChar(new StringBuilder(), this.imagesFolder, '/');
    }
    if (!(drawCallback instanceof View)) {
      LottieLog.warning("LottieDrawable must be inside of a view for images to work.");
      this.images = new HashMap();
      this.context = null;
      return;
    }
    context = ((View) drawCallback).getContext();
    this.images = images;
  }

  public final void updateBitmap(String key, Bitmap bitmap) {
    synchronized (lock) {
      // The key must already be in images, because the result of get is used without a check.
      this.images.get(key).setBitmap(bitmap);
    }
  }
}
