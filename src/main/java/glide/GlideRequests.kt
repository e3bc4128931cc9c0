package glide

import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/** Glide's generated request manager: the library's own RequestManager. */
typealias GlideRequests = RequestManager

/** Glide's generated entry point: the screens' requests come from Glide itself. */
object GlideApp {
    @JvmStatic
    fun with(fragment: Fragment): GlideRequests = Glide.with(fragment)
}

/** Loads url into view, showing placeholder while it loads and when it fails. */
fun GlideRequests.loadUrl(view: ImageView, url: String, placeholder: Int) {
    load(url).placeholder(placeholder).error(placeholder).into(view)
}
