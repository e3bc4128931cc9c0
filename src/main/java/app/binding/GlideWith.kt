package app.binding

import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import glide.GlideRequests

/** The picture requests of a screen, tied to its lifecycle. */
fun glideWith(fragment: Fragment): GlideRequests = Glide.with(fragment)
