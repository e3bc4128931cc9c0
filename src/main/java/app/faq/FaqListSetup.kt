/*
 * Function object that wires a RecyclerView to a FaqAdapter and a LinearLayoutManager, both built
 * from the FAQs fragment's activity.
 */
package app.faq

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.ui.profile.settings.helpcenter.FAQsFragment

/**
 * Sets up FAQ RecyclerView with adapter and layout manager.
 */
class FaqListSetup(private val fragment: FAQsFragment) : (RecyclerView) -> Unit {
    /**
     * Unit.also runs the block and returns Unit; requireActivity throws if the fragment is not
     * attached, so invoke only while attached.
     */
    override fun invoke(view: RecyclerView) = Unit.also {
        view.adapter = FaqAdapter(fragment.requireActivity(), fragment)
        view.layoutManager = LinearLayoutManager(fragment.requireActivity())
    }
}
