// Stand-in for the chat SDK's supported reactions that app/reaction/ReactionItem reads: each
// reaction's picture when not picked and when picked by the user.
package reactions

import android.graphics.drawable.Drawable

object ReactionDrawables {
    class ReactionDrawable(val defaultDrawable: Drawable, val selectedDrawable: Drawable)
}
