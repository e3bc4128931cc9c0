/*
 * Builds a SessionController from three collaborators, whose types depend on which constructor
 * ran. It also turns an image request plus a target size into ImageOptions. createOptions settles
 * the bitmap config from the hardware checks, the network cache policy from the online state held
 * in requestOptions, and RGB_565 use from the transformations. The companion decides hardware
 * bitmap use per target and builds an ErrorResult with a fallback or error drawable.
 */
package app.security

import ads.AdsContext
import ads.AdsState
import ads.AdsStateHolder
import android.graphics.Bitmap
import android.os.Build
import android.support.v4.media.a_2
import app.inject.Factory
import app.inject.LazyFactories
import app.loader.DefaultImageLoader
import app.session.SessionController
import app.session.SessionSource
import app.settings.SessionSettings
import app.size.Dimension
import app.size.Size
import app.target.ViewTarget
import app.util.HardwareBitmaps
import app.util.ImmutableHardwareBitmapService
import app.util.LimitedHardwareBitmapService
import app.util.NetworkMonitor
import app.util.TRANSFORMATION_CONFIGS
import app.util.allowsInexactSize
import app.util.isHardware
import app.util.resolveDrawable
import coil.request.NullRequestDataException

/**
 * The fields are typed Any because each constructor stores different types; create and
 * createOptions cast them to what they use.
 */
class ImageRequestFactory : Factory {

  val imageLoader: Any
  val requestOptions: Any
  val requestDelegate: Any

  constructor(imageLoader: AdsContext) {
    requestOptions = AdsState()
    this.imageLoader = imageLoader
    // requestDelegate is built on the same AdsState just stored in requestOptions.
    requestDelegate = AdsStateHolder(requestOptions as AdsState, imageLoader.environment)
  }

  constructor(imageLoader: DefaultImageLoader, requestOptions: NetworkMonitor) {
    this.imageLoader = imageLoader
    this.requestOptions = requestOptions
    val sdkInt = Build.VERSION.SDK_INT
    // Pick the hardware bitmap policy for the running API level.
    requestDelegate = if (sdkInt >= 26 && !HardwareBitmaps.blocked) {
      // Example: API 26 or 27 gets LimitedHardwareBitmapService; API 28 and up gets
      // ImmutableHardwareBitmapService(true); below 26, or when HardwareBitmaps.blocked,
      // ImmutableHardwareBitmapService(false).
      if (sdkInt != 26 && sdkInt != 27) ImmutableHardwareBitmapService(true) else LimitedHardwareBitmapService()
    } else {
      ImmutableHardwareBitmapService(false)
    }
  }

  constructor(
    imageLoader: Factory,
    requestOptions: Factory,
    requestDelegate: Factory) {
    this.imageLoader = imageLoader
    this.requestOptions = requestOptions
    this.requestDelegate = requestDelegate
  }

  /**
   * Source and settings are created anew on each call, while requestOptions is handed over wrapped
   * by LazyFactories.lazyOf rather than created here.
   */
  override fun create(): Any {
    return SessionController(
      (imageLoader as Factory).create() as SessionSource,
      LazyFactories.lazyOf(requestOptions as Factory),
      (requestDelegate as Factory).create() as SessionSettings,
    )
  }

    fun createOptions(request: DrawableHashes, activeDecoder: Size): ImageOptions {
        // The request's config is kept only if there are no transformations or the config is in
        // TRANSFORMATION_CONFIGS, isHardwareAllowed passes and the a_2 check on activeDecoder
        // passes; otherwise ARGB_8888 is used.
        val allowHardware =
            (request.transformations.isEmpty() || request.bitmapConfig in TRANSFORMATION_CONFIGS) &&
            isHardwareAllowed(request, request.bitmapConfig) &&
                (requestDelegate as a_2).h(activeDecoder)
        val bitmapConfig = if (allowHardware) request.bitmapConfig else Bitmap.Config.ARGB_8888
        // When offline, the request's network policy is replaced by the value 4.
        val networkCachePolicy = if ((requestOptions as NetworkMonitor).isOnline) request.networkCachePolicy else 4
        // RGB_565 is disallowed when any transformation is present or the final config is
        // ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() &&
            bitmapConfig != Bitmap.Config.ALPHA_8

        // Scale becomes 2 when either size dimension is Dimension.Undefined, otherwise the
        // request's own scale.
        return ImageOptions(
            request.context,
            bitmapConfig,
            request.colorSpace,
            activeDecoder,
            if (
                activeDecoder.width == Dimension.Undefined ||
                activeDecoder.height == Dimension.Undefined
            ) 2 else request.scale,
            allowsInexactSize(request),
            request.premultipliedAlpha,
            allowRgb565,
            request.diskCacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryCachePolicy,
            request.diskCachePolicy,
            networkCachePolicy)
    }

  companion object {

    @JvmStatic
    fun isHardwareAllowed(request: DrawableHashes, bitmapConfig: Bitmap.Config): Boolean {
      // Non-hardware configs always pass. A hardware config needs request.allowHardware, and it is
      // refused for a ViewTarget whose view is attached but not hardware accelerated; a detached
      // view is not rejected here.
      if (!bitmapConfig.isHardware) return true

      if (!request.allowHardware) return false

      val target = request.target
      if (target is ViewTarget<*>) {
        val view = target.view
        if (view.isAttachedToWindow && !view.isHardwareAccelerated) return false
      }

      return true
    }

    @JvmStatic
    fun createErrorResult(request: DrawableHashes, throwable: Throwable): ErrorResult {
      // A NullRequestDataException selects the fallback drawable; if that resolves to null, or for
      // any other throwable, the error drawable is resolved instead.
      val errorDrawable = (throwable as? NullRequestDataException)?.let {
        resolveDrawable(request, request.fallbackDrawable, request.fallbackResId, request.defaults.fallback)
      } ?: resolveDrawable(request,
        request.errorDrawable, request.errorResId, request.defaults.error)

      return ErrorResult(
        errorDrawable,
        request,
        throwable)
    }
  }
}
