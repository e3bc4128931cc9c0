/*
 * Supplies the three walkthrough pages as views, each showing the intro drawable chosen by its
 * position.
 */
package app.walkthrough

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import com.app.clivi.R

class WalkthroughPagerAdapter(activity: FragmentActivity) : PagerAdapter() {

    val context: Context = activity

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        // With a null root, the inflated row gets no layout params from the container; it is added
        // to the container by hand below.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.row_walkthrough, null)
        val ivPhoto = view.findViewById<ImageView>(R.id.ivWalkthrough)
        // Positions other than 0, 1 and 2 would keep the layout's own image; getCount keeps
        // positions within that range.
        when (position) {
            0 -> {
                ivPhoto.setImageResource(R.drawable.ic_intro1)
            }

            1 -> {
                ivPhoto.setImageResource(R.drawable.ic_intro2)
            }

            2 -> {
                ivPhoto.setImageResource(R.drawable.ic_intro3)
            }
        }
        container.addView(view)
        return view
    }

    override fun getCount(): Int {
        return 3
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    /**
     * Each page's key object is its own view, which is why destroyItem can cast it to View.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }


}
