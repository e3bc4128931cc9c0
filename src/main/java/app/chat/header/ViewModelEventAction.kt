package app.chat.header

import androidx.lifecycle.ViewModelLazy

/**
 * Sends the a_2 event to the view model, creating it through the lazy holder on first call.
 */
public class ViewModelEventAction(private val viewModel: ViewModelLazy<zc.s_2>) : () -> Unit {
    override fun invoke() {
        viewModel.value.e(zc.s_2.c_2.a_2)
    }
}
