// Stand-in for the PhotoView library's zoomable image view (not served by any registry), which
// viewbinding/PhotoViewBinding holds: a plain image view (pinch zoom is not rebuilt).
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs)
