/*
 * Producer that returns the fragment it was built with on every call.
 */
package app.team

import androidx.fragment.app.Fragment

class FragmentOwnerProducer3(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
