package app.belsavo.viewstate

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** Goes back to the previous destination of the screen's navigation graph. */
fun Fragment.navigateBack() = NavHostFragment.findNavController(this).navigateUp()
