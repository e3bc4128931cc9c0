// Stand-in for the chat SDK's view helper that app/reaction/ReactionAdapter inflates its items
// with: the layout inflater of the parent view's context.
package viewutils

import android.view.LayoutInflater
import android.view.View

object LayoutInflaterProvider {
    @JvmStatic
    fun getLayoutInflater(view: View): LayoutInflater = LayoutInflater.from(view.context)
}
