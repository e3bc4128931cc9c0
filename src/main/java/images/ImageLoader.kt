package images

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Loads the app's pictures (posts, avatars, logos) into image views from their URL or file. */
object ImageLoader {

    @JvmStatic
    fun load(view: ImageView, url: String?) {
        Glide.with(view).load(url).into(view)
    }

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) = load(view, url)

    /** Loads a path that is relative to the given base URL. */
    @JvmStatic
    fun loadImage(baseUrl: String?, path: String?, view: ImageView) =
        load(view, if (path.isNullOrBlank()) null else (baseUrl ?: "") + path)

    @JvmStatic
    fun loadInto(view: ImageView, url: String?) = load(view, url)

    /** An avatar is cropped to a circle. */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        Glide.with(view).load(url).circleCrop().into(view)
    }

    /** A profile picture is an avatar (the people lists, P07). */
    @JvmStatic
    fun loadProfileImage(view: ImageView, url: String?) = loadAvatar(view, url)
    /** The result report shows its picked picture under this name (P09). */
    @JvmStatic
    fun displayImage(view: ImageView, url: String?) = load(view, url)
}
